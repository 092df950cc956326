// Bukkit stand-in.
package org.bukkit.inventory

import org.bukkit.inventory.meta.ItemMeta

class ItemStack {
    int typeId
    ItemMeta itemMeta = new ItemMeta()

    ItemStack(int typeId) { this.typeId = typeId }
}
