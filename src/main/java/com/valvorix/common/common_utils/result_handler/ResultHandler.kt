package com.valvorix.common.common_utils.result_handler

/**
 * Runs a request and turns its outcome into a result.
 */
class ResultHandler
