// Bukkit stand-in.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {}

@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler {}
