// Stand-ins for the state and the semantics action of a Compose Material internal (library internals, not
// served) that app/ui/defaults/SemanticsConfigurer binds: the action runs the state's handler and reports
// whether it was handled.
package app.ui.defaults

class PaddingState(val onAction: () -> Boolean)

class PaddingStateAction(val state: PaddingState) : () -> Boolean {
    override fun invoke(): Boolean = state.onAction()
}
