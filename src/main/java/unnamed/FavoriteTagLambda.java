/*
 * Adapts one Function1 callback into four handlers chosen by kind. Each handler builds a task from
 * the stored Context and State and passes it to CoroutineBuilders.launch on the stored
 * CoroutineScope. Kind 0 takes a LiveFavoriteTagEntry, kind 1 a boolean, kind 2 an int hour, and
 * any other kind a String. The boolean and int handlers do nothing unless the State currently
 * holds true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class FavoriteTagLambda implements Function1 {
   public final CoroutineScope scope;
    public final Context context;
    public final State state;
    public final int kind;
   public FavoriteTagLambda(CoroutineScope scope, Context context, State state, final int kind) {
      this.kind = kind;
      this.scope = scope;
      this.context = context;
      this.state = state;
   }

   /**
    * Routes by kind and casts the argument to match. A value of the wrong type throws
    * ClassCastException, and a null Boolean or Integer throws NullPointerException on unboxing.
    */
   public Object invoke(Object value) {
      switch (kind){
         case 0:{
            this.invoke((LiveFavoriteTagEntry)value);
            return Unit.INSTANCE;
         }
         case 1:{
            this.invoke(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
         }
         case 2:{
            this.invoke(((Integer)value).intValue());
            return Unit.INSTANCE;
         }
         default:{
            this.invoke((String)value);
            return Unit.INSTANCE;
         }
      }
   }

   public final void invoke(LiveFavoriteTagEntry tag) {
      // getClass() throws NullPointerException for a null tag before any task is launched.
      tag.getClass();
      CoroutineBuilders.launch(
         this.scope,
         null,
         null,
         new ContextStateTask(this.context, this.state, tag, null, 4),
         3
      );
   }

   public final void invoke(boolean show) {
      // The State must hold a non-null Boolean; when it is false the toggle is dropped without
      // launching anything.
      if ((Boolean)this.state.getValue()) {
         CoroutineBuilders.launch(
            this.scope,
            null,
            null,
            new ContextFlagTask(this.context, show, null, 11),
            3
         );
      }
   }

   public final void invoke(int startHour) {
      if ((Boolean)this.state.getValue()) {
         CoroutineBuilders.launch(
            this.scope, null, null, new ContextValueTask(this.context, startHour, null, 5), 3
         );
      }
   }

   /**
    * Sets the same fields as the first constructor, with State and Context swapped in the argument
    * list; kind still selects the handler.
    */
   public FavoriteTagLambda(CoroutineScope scope, State state, Context context, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.state = state;
      this.context = context;
   }

   public final void invoke(String tag) {
      // A null tag fails here, before the task is built.
      tag.getClass();
      CoroutineBuilders.launch(
         this.scope,
         null,
         null,
         new ContextStateTask(this.context, tag, this.state, null, 26),
         3
      );
   }


}
