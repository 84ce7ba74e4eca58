// Stand-in for Minecraft's equipment asset, a type only.
package net.minecraft;

public class class_10394 {
}
