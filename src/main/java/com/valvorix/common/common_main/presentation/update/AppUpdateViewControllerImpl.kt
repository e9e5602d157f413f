/*
 * Implements AppUpdateViewController as a class taking no constructor arguments.
 */
package com.valvorix.common.common_main.presentation.update

class AppUpdateViewControllerImpl : AppUpdateViewController
