/*
 * Fills a lazy list with five items in a fixed order: an intro card, a portal selector, a
 * checklist for the selected portal, an offline simulator card and a bottom spacer. The class only
 * holds Compose state and values and hands them to each composable, so the selector and the
 * checklist share one checkedDocs map.
 */
package com.elbetix.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function1 lets an instance be passed where a LazyListScope content lambda is
 * expected. selectedPortal is a plain value fixed at construction and is not looked up from
 * selectedPortalId here.
 */
internal class GovtPortalsListContent(
    private val isHindi: Boolean,
    private val portals: List<GovtPortal>,
    private val selectedPortalId: MutableState<String>,
    private val checkedDocs: SnapshotStateMap<String, Boolean>,
    private val selectedPortal: GovtPortal,
    private val context: Context,
    private val tokenInput: MutableState<String>,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val simError: MutableState<String?>,
    private val isSimulating: MutableState<Boolean>,
    private val simulationResult: MutableState<SimResult?>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        listScope.item{
            GovtPortalsIntroCard(isHindi)
        }

        listScope.item {
            PortalSelectorSection(isHindi, portals, selectedPortalId, checkedDocs)
        }

        listScope.item {
            DigitalSelfChecklistCard(isHindi, selectedPortal, context, checkedDocs)
        }

        // The token is read from tokenInput when this item composes and written back through
        // onTokenChange, so tokenInput stays the only holder of the text.
        listScope.item{
            OfflinePortalSimulatorCard(
                isHindi = isHindi,
                token = tokenInput.value,
                onTokenChange = { tokenInput.value = it },
                focusManager = focusManager,
                coroutineScope = coroutineScope,
                simError = simError,
                isSimulating = isSimulating,
                simResult = simulationResult
            )
        }

        // Adds a fixed 32 dp gap after the last card.
        listScope.item{
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
