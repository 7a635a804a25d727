/*
 * One-argument callback whose behavior is fixed by the kind byte chosen at construction. invoke
 * switches on that byte and casts the argument to the type each branch expects, so a mismatched
 * argument throws ClassCastException. Branches cover semantics setters, serialization and mapping
 * helpers, JSON descriptor building, listener fan-out and layer-state updates. Several branches
 * only check or cast the argument and return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.FileEntry;
import com.privinix.mobile.protocol.ModelsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchFunction implements Callback {

   // selects which body invoke runs
   public final byte kind;

   public SwitchFunction(byte selector) {
      this.kind = selector;
   }

   public SwitchFunction(int selector, ArgHolder parameter) {
      // This constructor always selects branch 18, whatever values are passed.
      this.kind = 18;
   }

   @Override
   public final Object invoke(Object p1) {
      byte selected = this.kind;
      // Shared scratch locals: index drives the listener loop, and found stays null except in
      // branch 21, so branch 25 returns null for a Context that is not a wrapper.
      int index = 0;
      LayerEntry entry = null;
      Object found = null;
      switch (selected) {
         case 0: {
            ReceiverScope scope = (ReceiverScope) p1;
            return Unit.INSTANCE;
         }
         case 1:
            return ValueChecks.wrap(p1);
         case 2: {
            ReceiverScope scope = (ReceiverScope) p1;
            return Unit.INSTANCE;
         }
         case 3: {
            ((SemanticsReceiver) p1).getClass();
            return Unit.INSTANCE;
         }
         case 4:
            return ExecutionState.Serializer.serialize((ExecutionState) p1);
         case 5: {
            SemanticsReceiver receiver = (SemanticsReceiver) p1;
            receiver.getClass();
            // Sets the semantics description of the receiver to "Find file".
            SemanticsProps.setDescription(receiver, "Find file");
            return Unit.INSTANCE;
         }
         case 6: {
            // Branches 6 and 7 both take a FileEntry; one yields its path, the other the constant
            // "file".
            FileEntry fileEntry = (FileEntry) p1;
            fileEntry.getClass();
            return fileEntry.getPath();
         }
         case 7: {
            ((FileEntry) p1).getClass();
            return "file";
         }
         case 8: {
            SemanticsReceiver receiver = (SemanticsReceiver) p1;
            receiver.getClass();
            // Writes 0 through the int semantics setter on the receiver.
            SemanticsProps.setIntValue(receiver, 0);
            return Unit.INSTANCE;
         }
         case 9: {
            ReceiverScope scope = (ReceiverScope) p1;
            return Unit.INSTANCE;
         }
         case 10: {
            ReceiverScope scope = (ReceiverScope) p1;
            return Unit.INSTANCE;
         }
         case 11:
            // The size is read once under the registry lock, and every listener is then called in
            // list order while the lock is still held.
            synchronized (ListenerRegistry.lock) {
               List listeners = ListenerRegistry.listeners;
               int size = listeners.size();
               for (; index < size; index++) {
                  ((Callback) listeners.get(index)).invoke(p1);
               }
            }
            return Unit.INSTANCE;
         case 12: {
            ((SemanticsReceiver) p1).getClass();
            return Unit.INSTANCE;
         }
         case 13: {
            Agent agent = (Agent) p1;
            agent.getClass();
            String refId = agent.getAttention().getRefId();
            // A missing attention refId maps to the empty string, never null.
            return refId == null ? "" : refId;
         }
         case 14: {
            DescriptorBuilder builder = (DescriptorBuilder) p1;
            builder.getClass();
            // Adds five named elements in a fixed order, each one a DeferredDescriptor around an
            // ElementSupplier with its own selector byte.
            ElementSupplier primitive = new ElementSupplier((byte) 10);
            DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
            ElementSupplier nullElement = new ElementSupplier((byte) 11);
            DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(nullElement));
            ElementSupplier literal = new ElementSupplier((byte) 12);
            DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literal));
            ElementSupplier object = new ElementSupplier((byte) 13);
            DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(object));
            ElementSupplier array = new ElementSupplier((byte) 14);
            DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(array));
            return Unit.INSTANCE;
         }
         case 15: {
            Map.Entry mapEntry = (Map.Entry) p1;
            mapEntry.getClass();
            String key = (String) mapEntry.getKey();
            JsonValue value = (JsonValue) mapEntry.getValue();
            StringBuilder builder = new StringBuilder();
            // Builds one object member as the quoted key, a colon, then the value's toString.
            StringQuoting.appendQuoted(builder, key);
            return builder.append(':').append(value).toString();
         }
         case 16: {
            ReceiverScope scope = (ReceiverScope) p1;
            return Unit.INSTANCE;
         }
         case 17: {
            List list = (List) p1;
            // Needs a list of at least two numbers and uses only the first two; for example, [3,
            // 7, 9] becomes IntPair(3, 7).
            return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
         }
         case 18: {
            ActionScope scope = (ActionScope) p1;
            return Unit.INSTANCE;
         }
         case 19: {
            EventScope scope = (EventScope) p1;
            return Unit.INSTANCE;
         }
         case 20: {
            LayerNode node = (LayerNode) p1;
            // Detached nodes and released layers are left unchanged.
            if (node.isAttached()) {
               LayerState state = node.layer;
               if (!state.released) {
                  Callback block = node.source.getBlock();
                  // The node takes one of three paths. With a target, the layer is only
                  // invalidated. With no target and no block, the cached values and the block are
                  // cleared before invalidating. With a block, the cache is cleared, observation
                  // starts, and then the block is stored.
                  if (node.source.getTarget() != null) {
                     state.invalidate();
                  } else if (block == null) {
                     state.cachedFirst = null;
                     state.cachedSecond = null;
                     state.block = null;
                     state.invalidate();
                  } else {
                     state.cachedFirst = null;
                     state.cachedSecond = null;
                     state.observe(node, 9223372034707292159L, 0L);
                     state.block = block;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 21: {
            LayerNode node = (LayerNode) p1;
            if (node.isAttached()) {
               LayerKey key = node.key;
               if (key != null) {
                  LayerState state = node.layer;
                  EntryMap entries = state.entries;
                  if (entries != null) {
                     // The lookup happens only when an entry map exists. A found entry is first
                     // forgotten by the tracker, then removed from the state, then released.
                     entry = (LayerEntry) entries.lookup(key);
                     found = entry;
                  }
                  if (found != null) {
                     KeyTracker tracker = state.tracker;
                     if (tracker != null) {
                        tracker.forget(key);
                     }
                     state.remove(entry);
                     entry.release();
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 22: {
            ((Long) p1).getClass();
            return Unit.INSTANCE;
         }
         case 23:
            return ModelsKt.parse((ModelInput) p1);
         case 24: {
            SourceValue source = (SourceValue) p1;
            return new ConvertedValue(ValueConversions.convert(source));
         }
         case 25: {
            Context context = (Context) p1;
            context.getClass();
            // Unwraps only one level, returning the base context of a ContextWrapper and null for
            // anything else.
            return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : found;
         }
         case 26: {
            Destination destination = (Destination) p1;
            destination.getClass();
            return destination.label;
         }
         case 27:
            return ((ListItem) p1).payload;
         case 28: {
            // The current entry's destination must be a DestinationGroup, or the cast throws; the
            // branch returns null.
            Destination destination = ((ListItem) ((EntryHolder) p1).current()).destination;
            destination.getClass();
            DestinationGroup group = (DestinationGroup) destination;
            int rootId = Destination.ROOT_ID;
            for (Iterator iterator = DestinationWalker.walk(group).iterator(); iterator.hasNext();) {
               Destination child = (Destination) iterator.next();
            }
            return null;
         }
         default:
            ((PendingAction) p1).run();
            return Unit.INSTANCE;
      }
   }
}
