// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import java.util.LinkedList;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	/**
	 * Queues objects, not bytes; read in write order.
	 */
	private final LinkedList<Object> data = new LinkedList<>();

	public FriendlyByteBuf writeInt(int value) {
		data.add(value);
		return this;
	}

	public int readInt() { return (Integer) data.remove(); }

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		data.add(tag == null ? null : tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() { return (CompoundTag) data.remove(); }
}
