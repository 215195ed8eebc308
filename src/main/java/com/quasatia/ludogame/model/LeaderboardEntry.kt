/*
 * One leaderboard row: a username and the amount spent, as text.
 */
package com.quasatia.ludogame.model

data class LeaderboardEntry(val name: String, val spent: String)
