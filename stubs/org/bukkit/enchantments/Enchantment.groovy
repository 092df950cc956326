// Bukkit stand-in.
package org.bukkit.enchantments

class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment()
}
