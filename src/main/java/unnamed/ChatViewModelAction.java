/*
 * Zero-argument callback that acts on the held ChatViewModel according to its index: it loads
 * messages, clears the send error or loads more messages, then returns Unit.
 */
package unnamed;

import com.android.purebilibili.feature.message.ChatViewModel;

import kotlin.jvm.functions.Function0;

public final class ChatViewModelAction implements Function0 {

   public final int index;
   public final ChatViewModel viewModel;

   public ChatViewModelAction(ChatViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         this.viewModel.loadMessages();
         return kotlin.Unit.INSTANCE;
      case 1:
         this.viewModel.clearSendError();
         return kotlin.Unit.INSTANCE;
      // Any index other than 0 or 1 loads more messages.
      default:
         this.viewModel.loadMoreMessages();
         return kotlin.Unit.INSTANCE;
      }
   }
}
