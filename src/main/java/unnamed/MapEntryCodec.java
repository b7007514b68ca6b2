/*
 * Writes and sizes one protobuf map entry, where the key is field 1 and the value field 2, each
 * encoded according to its ProtoFieldType. writeTo emits the two fields in that order through
 * CodedWriter. computeSize must return exactly the bytes writeTo produces, so the two have to
 * change together. The entry descriptor built in the constructor pairs the key and value types
 * with the value default.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
	public final EntryFields entry;

	public MapEntryCodec(ProtoFieldType keyType, ProtoFieldType valueType, Object defaultValue) {
		entry = new EntryFields(6, keyType, valueType, defaultValue);
	}

	public static void writeTo(CodedOutput output, EntryFields entry, Object key, Object value) throws IOException {
		CodedWriter.writeElement(output, (ProtoFieldType) entry.keyType, 1, key);
		CodedWriter.writeElement(output, (ProtoFieldType) entry.valueType, 2, value);
	}

	/**
	 * Returns the size of the key and value fields only, without any outer tag or length prefix
	 * for the entry itself; a key or value whose Java type does not match its field type throws
	 * ClassCastException.
	 */
	public static int computeSize(EntryFields entry, Object key, Object value) {
		ProtoFieldType keyType = (ProtoFieldType) entry.keyType;
		ProtoFieldType valueType = (ProtoFieldType) entry.valueType;
		int state = CodedWriter.state;
		// Tag of field 1 (key); groups count their tag twice.
		int keySize = CodedOutput.varint32Size(8);
		ProtoFieldType groupType = ProtoFieldType.GROUP;
		if (keyType == groupType) {
			keySize += keySize;
		}
		WireType wireType = WireType.INT;
		int length;
		// Fixed-width types add 4 or 8 bytes and bool adds 1; varint types add their varint
		// length; strings, bytes and messages add their length plus a varint length prefix.
		switch (keyType.ordinal()) {
			case 0:
				((Double) key).getClass();
				keySize += 8;
				break;
			case 1:
				((Float) key).getClass();
				keySize += 4;
				break;
			case 2:
			case 3:
				keySize += CodedOutput.varint64Size((Long) key);
				break;
			case 4:
				// A negative int is widened to a negative long, so it is sized as a full 64-bit
				// varint rather than a short one.
				keySize += CodedOutput.varint64Size(((Integer) key).intValue());
				break;
			case 5:
				((Long) key).getClass();
				keySize += 8;
				break;
			case 6:
			case 14:
				((Integer) key).getClass();
				keySize += 4;
				break;
			case 7:
				((Boolean) key).getClass();
				keySize += 1;
				break;
			case 8:
				if (key instanceof ProtoBytes) {
					length = ((ProtoBytes) key).size();
				} else {
					length = Utf8Util.encodedLength((String) key);
				}
				keySize += length + CodedOutput.varint32Size(length);
				break;
			case 9:
				// A group adds its body with no length prefix; the end tag counted above marks
				// where it stops.
				keySize += ((ProtoMessage) (Message2) key).serializedSize();
				break;
			case 10:
				length = ((ProtoMessage) (Message2) key).serializedSize();
				keySize += length + CodedOutput.varint32Size(length);
				break;
			case 11:
				if (key instanceof ProtoBytes) {
					length = ((ProtoBytes) key).size();
				} else {
					length = ((byte[]) key).length;
				}
				keySize += length + CodedOutput.varint32Size(length);
				break;
			case 12:
				keySize += CodedOutput.varint32Size((Integer) key);
				break;
			case 13:
				keySize += key instanceof ProtoEnum ? CodedOutput.varint64Size(((ProtoEnum) key).number()) : CodedOutput.varint64Size(((Integer) key).intValue());
				break;
			case 15:
				((Long) key).getClass();
				keySize += 8;
				break;
			case 16: {
				int intValue = (Integer) key;
				// Zigzag keeps small negatives short: -1 gives -1 ^ -2 = 1, which is one byte, and
				// 1 gives 0 ^ 2 = 2.
				keySize += CodedOutput.varint32Size((intValue >> 31) ^ (intValue + intValue));
				break;
			}
			case 17: {
				long longValue = (Long) key;
				keySize += CodedOutput.varint64Size((longValue >> 63) ^ (longValue + longValue));
				break;
			}
			default:
				// An ordinal outside the handled range reports an error and makes the whole entry
				// size 0.
				ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
				return 0;
		}
		// Tag of field 2 (value).
		int valueSize = CodedOutput.varint32Size(16);
		if (valueType == groupType) {
			valueSize += valueSize;
		}
		// The same per-type sizing as for the key, applied to the value.
		switch (valueType.ordinal()) {
			case 0:
				((Double) value).getClass();
				valueSize += 8;
				break;
			case 1:
				((Float) value).getClass();
				valueSize += 4;
				break;
			case 2:
			case 3:
				valueSize += CodedOutput.varint64Size((Long) value);
				break;
			case 4:
				valueSize += CodedOutput.varint64Size(((Integer) value).intValue());
				break;
			case 5:
				((Long) value).getClass();
				valueSize += 8;
				break;
			case 6:
			case 14:
				((Integer) value).getClass();
				valueSize += 4;
				break;
			case 7:
				((Boolean) value).getClass();
				valueSize += 1;
				break;
			case 8:
				if (value instanceof ProtoBytes) {
					length = ((ProtoBytes) value).size();
				} else {
					length = Utf8Util.encodedLength((String) value);
				}
				valueSize += length + CodedOutput.varint32Size(length);
				break;
			case 9:
				valueSize += ((ProtoMessage) (Message2) value).serializedSize();
				break;
			case 10:
				length = ((ProtoMessage) (Message2) value).serializedSize();
				valueSize += length + CodedOutput.varint32Size(length);
				break;
			case 11:
				if (value instanceof ProtoBytes) {
					length = ((ProtoBytes) value).size();
				} else {
					length = ((byte[]) value).length;
				}
				valueSize += length + CodedOutput.varint32Size(length);
				break;
			case 12:
				valueSize += CodedOutput.varint32Size((Integer) value);
				break;
			case 13:
				valueSize += value instanceof ProtoEnum ? CodedOutput.varint64Size(((ProtoEnum) value).number()) : CodedOutput.varint64Size(((Integer) value).intValue());
				break;
			case 15:
				((Long) value).getClass();
				valueSize += 8;
				break;
			case 16: {
				int intValue = (Integer) value;
				valueSize += CodedOutput.varint32Size((intValue >> 31) ^ (intValue + intValue));
				break;
			}
			case 17: {
				long longValue = (Long) value;
				valueSize += CodedOutput.varint64Size((longValue >> 63) ^ (longValue + longValue));
				break;
			}
			default:
				ErrorReporter.report("There is no way to get here, but the compiler thinks otherwise.");
				return 0;
		}
		// Example: a key of ordinal 4 with value 150 costs 1 tag byte plus 2 varint bytes, and a
		// string value "abc" costs 1 + 1 + 3, so the entry body is 8 bytes.
		return valueSize + keySize;
	}

	public final EntryFields getEntry() {
		return entry;
	}
}
