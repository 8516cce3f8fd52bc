/*
 * Zero-argument action whose invocation does nothing and returns Unit; the shared INSTANCE fills
 * places that require an action.
 */
package com.sylavel.api.article.component;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke_2() {
   }
}
