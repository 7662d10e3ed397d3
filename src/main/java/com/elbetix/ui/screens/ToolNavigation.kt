/*
 * Click handler that maps a dashboard tool item to one of six navigation callbacks by comparing
 * its display name with fixed labels.
 */
package com.elbetix.ui.screens

class ToolNavigation(
    private val item: DashboardItem,
    private val onNavigateToResumeMaker: () -> Unit,
    private val onNavigateToMapQuiz: () -> Unit,
    private val onNavigateToKioskTools: () -> Unit,
    private val onNavigateToAIEvaluator: () -> Unit,
    private val onNavigateToOmr: () -> Unit,
    private val onNavigateToPdfTools: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Labels must match exactly; for example, Resume Builder runs onNavigateToResumeMaker, and
        // any unmatched name does nothing.
        when (item.name) {
            "Resume Builder" -> onNavigateToResumeMaker()
            "Map Quiz" -> onNavigateToMapQuiz()
            "Kiosk Tools" -> onNavigateToKioskTools()
            "AI Evaluator" -> onNavigateToAIEvaluator()
            "OMR Simulator" -> onNavigateToOmr()
            "PDF Tools" -> onNavigateToPdfTools()
        }
    }
}
