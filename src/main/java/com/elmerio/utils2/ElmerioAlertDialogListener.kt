package com.elmerio.utils2

/** What an alert with an input hands back: [onSave] gets the text entered. */
class ElmerioAlertDialogListener(val onSave: ((String) -> Unit)? = null)
