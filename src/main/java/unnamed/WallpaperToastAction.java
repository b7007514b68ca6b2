/*
 * Zero-argument action that runs the callback, then shows a short Toast whose message depends on
 * kind, and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

public final class WallpaperToastAction implements Function0 {
   public final int kind;
   public final Function0 callback;
   public final Context context;

   @Override
   public final Object invoke() {
      kotlin.Unit result;
      switch(this.kind) {
      // Kinds 1 and 4 show the same message, as do kind 5 and any unknown kind.
      case 0:
         // The callback runs before the toast, so an exception from it means no toast is shown.
         this.callback.invoke();
         // Toast.makeText needs a thread with a Looper, so this must be invoked on such a thread.
         Toast.makeText(this.context, "背景设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      case 1:
         this.callback.invoke();
         Toast.makeText(this.context, "开屏壁纸设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      case 2:
         this.callback.invoke();
         // Kind 2 is the only message here that is not about a wallpaper or background.
         Toast.makeText(this.context, "已切换账号", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      case 3:
         this.callback.invoke();
         Toast.makeText(this.context, "自定义壁纸设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      case 4:
         this.callback.invoke();
         Toast.makeText(this.context, "开屏壁纸设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      case 5:
         this.callback.invoke();
         Toast.makeText(this.context, "首页壁纸设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
         break;
      default:
         this.callback.invoke();
         Toast.makeText(this.context, "首页壁纸设置成功", Toast.LENGTH_SHORT).show();
         result = kotlin.Unit.INSTANCE;
      }

      return result;
   }

   public WallpaperToastAction(int kind, Context context, Function0 callback) {
      this.kind = kind;
      this.callback = callback;
      this.context = context;
   }
}
