package app.ui.preview

import app.ui.defaults.u3_2
import g0.g_2
import l2.d
import n0.b_2

object PreviewHolder {
    // Composable that shows the "Next" label.
    var previewTheme: b_2 = d.N(-985537615, false) { composer: g_2, changed: Int ->
        if (changed and 0b1011 != 0b0010 || !composer.r()) {
            u3_2.c(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 6, 0, 65534
            )
        } else {
            composer.w()
        }
    } as b_2
}
