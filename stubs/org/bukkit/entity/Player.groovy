// Bukkit stand-in.
package org.bukkit.entity

class Player implements org.bukkit.command.CommandSender {
    String name
    int totalExperience, level
    float exp
    boolean sneaking

    void giveExp(int amount) { totalExperience += amount }
    void sendMessage(String message) { println message }
}
