/*
 * Callback over (String key, byte[] value) pairs that writes into a shared LinkedHashMap and
 * returns Unit. Kind 0 parses protobuf fields into a ReplyEmote, kind 1 stores an empty
 * JsonObject, and any other kind parses fields into a ReplyContentUrl. A later put with the same
 * key replaces the earlier entry while keeping its original insertion position.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import com.android.purebilibili.core.network.grpc.ProtoWire;
import com.android.purebilibili.data.model.response.ReplyContentUrl;
import com.android.purebilibili.data.model.response.ReplyEmote;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonObject;

public final class ProtoEmoteReducer implements Function2 {
   public final int kind;
   public final LinkedHashMap map;

   @Override
   public final Object invoke(Object key, Object value) {
      Map entries = this.map;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      String entryKey = (String)key;
      // The value is cast to byte[] for every kind, although kind 1 never reads it.
      byte[] bytes = (byte[])value;
      switch(this.kind) {
      case 0: {
         Iterator<ProtoWire.Field> iterator = ProtoWire.INSTANCE.parseFields(bytes).iterator();
         String iconUrl = "";
         // The map key serves as the name unless field 8 is present.
         String name = entryKey;
         String newStateTips = "";
         String newStateUrl = "";
         long id = 0L;

         while(iterator.hasNext()) {
            ProtoWire.Field field = iterator.next();
            // Only fields 2, 5, 7, 8 and 9 are used. A repeated field keeps its last value, and
            // others are ignored.
            switch(field.getNumber()) {
            case 2:
               newStateUrl = ProtoWire.INSTANCE.stringValue(field);
               break;
            case 5:
               id = field.getVarint();
               break;
            case 7:
               newStateTips = ProtoWire.INSTANCE.stringValue(field);
               break;
            case 8:
               name = ProtoWire.INSTANCE.stringValue(field);
               break;
            case 9:
               iconUrl = ProtoWire.INSTANCE.stringValue(field);
            }
         }

         // The first non-blank candidate becomes the emote's url.
         Iterator candidates = ArraysKt.asList(new String[]{iconUrl, newStateTips, newStateUrl}).iterator();

         Object element;
         while(true) {
            if(!candidates.hasNext()) {
               element = null;
               break;
            }

            element = candidates.next();
            if(!StringsKt.isBlank((String)element)) {
               break;
            }
         }

         // If all three candidates are blank, the url becomes "". For example, icon "  ", tips ""
         // and state url "x" give "x".
         String url = (String)element;
         if(url == null) {
            url = "";
         }

         ReplyEmote emote = null;
         // An emote is skipped only when both url and name are blank.
         if(!StringsKt.isBlank(url) || !StringsKt.isBlank(name)) {
            emote = new ReplyEmote(id, name, url);
         }

         if(emote != null) {
            // A blank key is replaced by the emote's getText() result.
            entries.put(StringsKt.isBlank(entryKey) ? emote.getText() : entryKey, emote);
         }
         return unit;
      }
      case 1: {
         if(!StringsKt.isBlank(entryKey)) {
            // Blank keys add nothing. Any other key maps to an empty JsonObject, whatever the
            // bytes hold.
            entries.put(entryKey, new JsonObject(kotlin.collections.MapsKt.emptyMap()));
         }
         return unit;
      }
      default: {
         Iterator<ProtoWire.Field> iterator = ProtoWire.INSTANCE.parseFields(bytes).iterator();
         String newStateUrl = "";
         String newState = "";
         String pendantUrl = "";
         String pendantLabel = "";

         while(iterator.hasNext()) {
            ProtoWire.Field field = iterator.next();
            int number = field.getNumber();
            // Field 1 sets newStateUrl, 13 sets newState, 3 sets pendantLabel and 4 sets
            // pendantUrl. Other fields are ignored, and the last occurrence wins.
            if(number != 1) {
               if(number != 13) {
                  if(number != 3) {
                     if(number == 4) {
                        pendantUrl = ProtoWire.INSTANCE.stringValue(field);
                     }
                  } else {
                     pendantLabel = ProtoWire.INSTANCE.stringValue(field);
                  }
               } else {
                  newState = ProtoWire.INSTANCE.stringValue(field);
               }
            } else {
               newStateUrl = ProtoWire.INSTANCE.stringValue(field);
            }
         }

         String title = newState;
         // A blank field 13 makes the title fall back to the map key.
         if(StringsKt.isBlank(newState)) {
            title = entryKey;
         }

         // The entry is stored even when the key is blank and every parsed field is empty.
         entries.put(entryKey, new ReplyContentUrl(newStateUrl, title, pendantUrl, pendantLabel));
         return unit;
      }
      }
   }

   public ProtoEmoteReducer(LinkedHashMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }
}
