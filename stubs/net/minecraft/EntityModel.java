// Stand-in for Minecraft's entity model, the type of an armor renderer's context model.
package net.minecraft;

public abstract class EntityModel<T> {
	public abstract void method_17087(T state);
}
