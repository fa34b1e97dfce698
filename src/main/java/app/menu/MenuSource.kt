package app.menu

/**
 * A source of the player's menu rows.
 */
interface MenuSource
