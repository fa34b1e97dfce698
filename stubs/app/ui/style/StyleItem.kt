// Stand-in for the element type of one Compose style token list (app/ui/style/StyleToken.ListTokenC); the
// library it comes from is not identified and nothing reads it.
package app.ui.style

class StyleItem
