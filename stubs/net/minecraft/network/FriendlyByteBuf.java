// Stand-in for Minecraft (not its code): writes and reads tags and block positions as bytes (NBT layout).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private static final int DOUBLE = 6, STRING = 8, COMPOUND = 10;
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three ints are written here, while Minecraft packs a position into one long.
		source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		source.writeByte(tag == null ? 0 : COMPOUND);
		if (tag != null)
			writeCompound(tag);
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		return source.readByte() == 0 ? null : readCompound();
	}

	private void writeCompound(CompoundTag tag) {
		for (Map.Entry<String, Object> entry : tag.tags.entrySet()) {
			Object value = entry.getValue();
			source.writeByte(value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND);
			writeString(entry.getKey());
			if (value instanceof Double number)
				source.writeDouble(number);
			else if (value instanceof String text)
				writeString(text);
			else
				writeCompound((CompoundTag) value);
		}
		source.writeByte(0);
	}

	private CompoundTag readCompound() {
		CompoundTag tag = new CompoundTag();
		for (int type = source.readByte(); type != 0; type = source.readByte()) {
			String key = readString();
			tag.tags.put(key, type == DOUBLE ? (Object) source.readDouble() : type == STRING ? readString() : readCompound());
		}
		return tag;
	}

	private void writeString(String text) {
		// Standard UTF-8 is used here, while NBT strings in Minecraft use Java's modified UTF-8,
		// which differs for the null character and characters outside the basic plane.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		source.writeShort(bytes.length).writeBytes(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[source.readUnsignedShort()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
