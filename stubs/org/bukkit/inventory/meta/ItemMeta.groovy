// Bukkit stand-in.
package org.bukkit.inventory.meta

class ItemMeta {
    String displayName
    def enchants = [:]

    boolean hasDisplayName() { displayName }
    void addEnchant(enchantment, int level, boolean unsafe) { enchants[enchantment] = level }
    void removeEnchant(enchantment) { enchants.remove(enchantment) }
}
