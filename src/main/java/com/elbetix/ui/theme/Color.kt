package com.elbetix.ui.theme

// The screens import these colours in both casings; a file apart keeps their JVM getters apart.
val primaryBlue = PrimaryBlue
val amberNeon = AmberNeon
val emeraldNeon = EmeraldNeon
val tealNeon = TealNeon
