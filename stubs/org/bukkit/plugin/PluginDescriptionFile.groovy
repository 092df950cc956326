// Bukkit stand-in.
package org.bukkit.plugin

class PluginDescriptionFile {
    String name, main, version

    PluginDescriptionFile(InputStream stream) {
        def yaml = new org.yaml.snakeyaml.Yaml().load(stream)
        (name, main, version) = [yaml.name, yaml.main, "$yaml.version"]
    }
}
