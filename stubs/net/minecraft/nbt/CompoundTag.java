// Stand-in for Minecraft (not its code): named, typed values (doubles, strings, nested compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	public final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	/** 0 when the key is absent or holds another type. */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	/** "" when the key is absent or holds another type. */
	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tags.equals(tag.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		tags.forEach((key, value) -> text.append(text.length() > 1 ? "," : "").append(key).append(':')
				.append(value instanceof String ? "\"" + value + "\"" : value instanceof Double ? value + "d" : value));
		return text.append('}').toString();
	}
}
