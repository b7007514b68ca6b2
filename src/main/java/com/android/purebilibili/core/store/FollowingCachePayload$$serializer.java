/*
 * Converts FollowingCachePayload to and from kotlinx.serialization formats as a four-element
 * structure: mid, total, users and cachedAtMs, at indices 0 to 3. One shared instance, built in
 * the static block, owns the descriptor. Both serialize and deserialize open a structure on that
 * descriptor, handle elements by index, then close it. The users element goes through the
 * serializer in slot 2 of the payload's childSerializers array, while the other three use the
 * built-in long and int serializers.
 */
package com.android.purebilibili.core.store;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;
import com.android.purebilibili.core.store.FollowingCachePayload;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class FollowingCachePayload$$serializer implements GeneratedSerializer<FollowingCachePayload> {
   /**
    * Single shared instance; the constructor is private, so code outside this class reaches the
    * serializer through this field.
    */
   public static final FollowingCachePayload$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;
   public static final int $stable = 8;

   private FollowingCachePayload$$serializer() {
   }

   static {
      FollowingCachePayload$$serializer serializer = new FollowingCachePayload$$serializer();
      INSTANCE = serializer;
      // The element count of 4 must match the addElement calls below, and each true flag marks the
      // element optional, so input may leave any of them out.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.store.FollowingCachePayload", serializer, 4);
      generatedDescriptor.addElement("mid", true);
      generatedDescriptor.addElement("total", true);
      generatedDescriptor.addElement("users", true);
      generatedDescriptor.addElement("cachedAtMs", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      ValueHolder[] childSerializers = FollowingCachePayload.childSerializers;
      // Array order must follow descriptor indices 0 to 3; slot 2 takes the list serializer from
      // the payload's holder through getValue.
      return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer)(childSerializers[2].getValue()), LongSerializer.INSTANCE};
   }

   @Override
   public FollowingCachePayload deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
      ValueHolder[] childSerializers = FollowingCachePayload.childSerializers;
      // bit mask of the elements that were present in the input
      int seenMask;
      Object users;
      int total;
      long cachedAtMs;
      long mid;
      // Formats that promise every element in index order take this branch, reading all four
      // directly, so the mask is 15 (binary 1111, one bit per index).
      if (structure.decodeSequentially()) {
         mid = structure.decodeLongElement(serialDescriptor, 0);
         total = structure.decodeIntElement(serialDescriptor, 1);
         users = structure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)(childSerializers[2].getValue()), (Object)null);
         cachedAtMs = structure.decodeLongElement(serialDescriptor, 3);
         seenMask = 15;
      } else {
         boolean reading = true;
         seenMask = 0;
         users = null;
         cachedAtMs = 0L;
         total = 0;
         mid = 0L;

         while (reading) {
            // Elements may arrive in any order or repeat; -1 ends the loop, and a repeated users
            // element is decoded with the earlier value passed in. For example, input with only
            // total and users leaves the mask at 2 | 4 = 6.
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // Any index outside 0 to 3 is handed to throwUnknownField.
                           UnknownFieldThrower.throwUnknownField(index);
                           return null;
                        }

                        cachedAtMs = structure.decodeLongElement(serialDescriptor, 3);
                        seenMask |= 8;
                     } else {
                        users = structure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)(childSerializers[2].getValue()), users);
                        seenMask |= 4;
                     }
                  } else {
                     total = structure.decodeIntElement(serialDescriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  mid = structure.decodeLongElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // The structure is closed only after every element is read, matching beginStructure above.
      structure.endStructure(serialDescriptor);
      // Elements missing from input still hold 0, 0L or null here, and the mask goes to the
      // constructor alongside them.
      return new FollowingCachePayload(mid, seenMask, cachedAtMs, (List)users, total);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, FollowingCachePayload value) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
      ValueHolder[] childSerializers = FollowingCachePayload.childSerializers;
      // An element equal to its default is written only if the format asks for defaults; with that
      // off, a mid of 0 writes nothing at index 0.
      if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || value.mid != 0L) {
         structure.encodeLongElement(serialDescriptor, 0, value.mid);
      }

      if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || value.total != 0) {
         structure.encodeIntElement(serialDescriptor, 1, value.total);
      }

      // Intrinsics.areEqual uses equals, so any empty users list counts as the default and is
      // skipped unless defaults are requested.
      if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.users, EmptyList.INSTANCE)) {
         structure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy)(childSerializers[2].getValue()), value.users);
      }

      if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || value.cachedAtMs != 0L) {
         structure.encodeLongElement(serialDescriptor, 3, value.cachedAtMs);
      }

      structure.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer<?>[] typeParametersSerializers() {
      // The payload has no type parameters, so the interface default is used.
      return GeneratedSerializer.super.typeParametersSerializers();
   }
}
