/*
 * Card menu entry whose equality and hash depend solely on menuId, so items differing only in
 * name, icon or badge count compare equal.
 */
package com.eldavel.entity

class CardMenuItem(
    val menuId: Int,
    val name: String,
    val menuIcon: Int,
    val badgeCount: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        return this.menuId == (other as? CardMenuItem)?.menuId
    }

    override fun hashCode(): Int {
        return menuId
    }

    override fun toString(): String {
        return "CardMenuItem(menuId=" + menuId + ", name=" + name + ", menuIcon=" + menuIcon + ", badgeCount=" +
            badgeCount + ")"
    }
}
