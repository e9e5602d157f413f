/*
 * toSportId looks these up by exact, case-sensitive name.
 */
package com.valvorix.core.core_network.type

enum class SportID { FOOTBALL, HOCKEY, BASKETBALL, TENNIS, BIATHLON }
