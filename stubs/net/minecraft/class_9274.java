// Stand-in for Minecraft's attribute-modifier slot: chest.
package net.minecraft;

public enum class_9274 { field_49222 }
