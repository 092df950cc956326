// Bukkit stand-in; main(item id, experience, level) is the example host.
package org.bukkit

import org.bukkit.event.EventHandler
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.plugin.PluginDescriptionFile

class Server {
    def listeners = []

    Server getPluginManager() { this }

    void registerEvents(listener, plugin) { listeners << listener }

    static void main(String[] args) {
        def (id, experience, level) = args*.toInteger()
        def description = new PluginDescriptionFile(Server.getResourceAsStream('/plugin.yml'))
        def plugin = Class.forName(description.main).newInstance(server: new Server(), description: description)
        def item = new org.bukkit.inventory.ItemStack(id)
        def player = new org.bukkit.entity.Player(name: 'Player', totalExperience: experience, level: level)
        plugin.onEnable()
        System.in.eachLine { line ->
            def words = line.tokenize()
            if (line.startsWith('/')) {
                def label = words[0].substring(1), command = plugin.getCommand(label)
                command.executor?.onCommand(player, command, label, words.tail() as String[])
            } else if (line ==~ /(sneak )?(left|right)/) {
                player.sneaking = words.size() > 1
                def event = new PlayerInteractEvent(player, Action.valueOf(words[-1].toUpperCase() + '_CLICK_AIR'), item)
                plugin.server.listeners.each { listener ->
                    listener.class.methods.findAll { it.getAnnotation(EventHandler) }*.invoke(listener, event)
                }
            }
            println "experience $player.totalExperience, level $player.level, item $item.itemMeta.displayName, enchanted ${item.itemMeta.enchants as boolean}"
        }
        plugin.onDisable()
    }
}

enum Material {
    BOOK, EXP_BOTTLE

    static Material getMaterial(int id) { [340: BOOK, 384: EXP_BOTTLE][id] }
}
