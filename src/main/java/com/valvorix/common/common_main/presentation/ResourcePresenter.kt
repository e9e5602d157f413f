package com.valvorix.common.common_main.presentation

import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Gives the main shell's views the texts they show.
 */
class ResourcePresenter(private val resourceManager: ResourceManager)
