package com.valvorix.common.common_models.domain.errors

/**
 * The server answered without the data a request needs; message names the request.
 */
class EmptyServerDataException(message: String) : Exception(message)
