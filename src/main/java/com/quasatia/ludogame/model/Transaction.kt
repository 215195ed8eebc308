/*
 * One transaction row: type, amount, date and details, all as text.
 */
package com.quasatia.ludogame.model

data class Transaction(val type: String, val amount: String, val date: String, val details: String)
