/*
 * Click handler that picks a hub callback by matching the dashboard item's display name against
 * fixed strings.
 */
package com.elbetix.ui.screens

class HubNavigation(
    private val item: DashboardItem,
    private val onNavigateToItiHub: () -> Unit,
    private val onNavigateToCivilServices: () -> Unit,
    private val onNavigateToRailwayHub: () -> Unit,
    private val onNavigateToServicesHub: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Any name outside these four exact strings falls through and does nothing.
        when (item.name) {
            "ITI Hub" -> onNavigateToItiHub()
            "Civil Services" -> onNavigateToCivilServices()
            "Railway Hub" -> onNavigateToRailwayHub()
            "E-Mitra Services" -> onNavigateToServicesHub()
        }
    }
}
