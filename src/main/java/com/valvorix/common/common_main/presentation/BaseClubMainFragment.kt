package com.valvorix.common.common_main.presentation

import androidx.fragment.app.Fragment

/**
 * The main screen of a club app.
 */
abstract class BaseClubMainFragment : Fragment()
