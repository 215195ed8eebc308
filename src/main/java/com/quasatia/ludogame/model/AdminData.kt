package com.quasatia.ludogame.model

// The `admin` settings node of the Realtime Database.
class AdminData {
    var coinList = ""
    var beanExchangeRate = 0
    var serviceCharge = 0
    var signupBonus = 0
    var signupGem = 0
    var referBonus = 0
    var beansPerAd = 0
    var shopGem = ""
    var shopAmount = ""
}
