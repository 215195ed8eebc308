package com.quasatia.ludogame

object K {
    // Choices of the settings' language spinner; the chosen index is kept as "languageIndex".
    val languages = arrayOf("Français", "English")
}
