package com.beldevel.components

/**
 * Brings a component view model back after its screen was re-created (configuration change or
 * restored state) through the component's own initialisation hook.
 */
fun restore(viewModel: ComponentViewModel) {
    viewModel.init()
}
