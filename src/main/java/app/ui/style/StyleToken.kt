/*
 * Declares a closed set of singleton style keys. Each key's type argument fixes the kind of value
 * it stands for: two Shape tokens, one List<StyleItem> token and thirteen Float tokens.
 */
package app.ui.style

import androidx.compose.ui.graphics.Shape

/**
 * The objects hold no state, so a token is told apart only by which object it is.
 */
sealed class StyleToken<T> {
    object ShapeTokenA : StyleToken<Shape>()
    object FloatTokenB : StyleToken<Float>()
    object ListTokenC : StyleToken<List<StyleItem>>()
    object FloatTokenD : StyleToken<Float>()
    object FloatTokenE : StyleToken<Float>()

    object ShapeTokenI : StyleToken<Shape>()
    object FloatTokenF : StyleToken<Float>()
    object FloatTokenG : StyleToken<Float>()
    object FloatTokenH : StyleToken<Float>()
    object FloatTokenJ : StyleToken<Float>()
    object FloatTokenK : StyleToken<Float>()
    object FloatTokenL : StyleToken<Float>()
    object FloatTokenM : StyleToken<Float>()
    object FloatTokenN : StyleToken<Float>()
    object FloatTokenO : StyleToken<Float>()
    object FloatTokenP : StyleToken<Float>()
}
