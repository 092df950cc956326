// Bukkit stand-in.
package org.bukkit.configuration.file

class YamlConfiguration {
    def values

    static YamlConfiguration loadConfiguration(File file) { new YamlConfiguration(values: new org.yaml.snakeyaml.Yaml().load(file.text)) }

    def get(String path, fallback) {
        def value = path.tokenize('.').inject(values) { node, key -> node in Map ? node[key] : null }
        fallback.class.isInstance(value) ? value : fallback
    }

    boolean getBoolean(String path, boolean fallback) { get(path, fallback) }
    int getInt(String path, int fallback) { get(path, fallback) }
    String getString(String path, String fallback) { get(path, fallback) }
}
