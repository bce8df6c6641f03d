// Stand-in for the server.
package org.bukkit;

public enum Sound { CHICKEN_EGG_POP }
