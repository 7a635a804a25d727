/*
 * Snapshot-aware mutable value holder. Reads resolve the visible record through
 * SnapshotOps.readable. A write that the policy deems equivalent to the current value is skipped;
 * other writes go into a writable record under SnapshotOps.lock and are then announced with
 * notifyWrite. As a Parcelable it writes the current value followed by an index for its policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableState2 extends SnapshotStateBase implements Parcelable, MutableStateHolder {
   public static final Parcelable.Creator<MutableState2> CREATOR = new StateRecordCreator();
   public final MutationPolicy policy;
   public ValueRecord stateRecord;

   public MutableState2(Object value, MutationPolicy policy) {
      this.policy = policy;
      SnapshotFrame snapshot = SnapshotOps.currentSnapshot();
      // The first record is stamped with the id of the snapshot active at construction.
      ValueRecord record = new ValueRecord(snapshot.getId(), value);
      // Outside the global snapshot a second record with id 1 is chained behind the first
      if (!(snapshot instanceof GlobalSnapshotFrame)) {
         record.next = new ValueRecord(1L, value);
      }
      stateRecord = record;
   }

   @Override
   public final MutationPolicy getPolicy() {
      return this.policy;
   }

   @Override
   public final StateRecordBase getStateRecord() {
      return this.stateRecord;
   }

   @Override
   public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
      ValueRecord previousRecord = (ValueRecord) previous;
      ValueRecord currentRecord = (ValueRecord) current;
      ValueRecord appliedRecord = (ValueRecord) applied;
      Object currentValue = currentRecord.value;
      Object appliedValue = appliedRecord.value;
      if (this.policy.equivalent(currentValue, appliedValue)) {
         return current;
      }
      return null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void setStateRecord(StateRecordBase record) {
      this.stateRecord = (ValueRecord) record;
   }

   @Override
   public final Object getValue() {
      return ((ValueRecord) SnapshotOps.readable(this.stateRecord, this)).value;
   }

   @Override
   public final void setValue(Object value) {
      // Comparing against the current record first means an equivalent write neither creates a
      // writable record nor triggers a notification.
      ValueRecord current = (ValueRecord) SnapshotOps.currentRecord(this.stateRecord);
      if (!this.policy.equivalent(current.value, value)) {
         ValueRecord first = this.stateRecord;
         SnapshotFrame snapshot;
         // Reading the snapshot and writing the record happen under one hold of the lock.
         // notifyWrite then runs outside the lock with that same snapshot.
         synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            ((ValueRecord) SnapshotOps.writableRecord(first, this, snapshot, current)).value = value;
         }
         SnapshotOps.notifyWrite(snapshot, this);
         return;
      }
   }

   @Override
   public final String toString() {
      // Reads through currentRecord rather than readable, the route getValue uses.
      Object value = ((ValueRecord) SnapshotOps.currentRecord(this.stateRecord)).value;
      int hashCode = hashCode();
      return "MutableState(value=" + value + ")@" + hashCode;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value goes through Parcel.writeValue, which throws a RuntimeException for types it
      // cannot write.
      parcel.writeValue(getValue());
      // The policy is written as its index among the three known ones
      StructuralPolicy structural = StructuralPolicy.INSTANCE;
      MutationPolicy policy = this.policy;
      int policyIndex;
      // Structural maps to 0, referential to 1 and neverEqual to 2. Any other policy fails the
      // assertion after the value has already been written.
      if (policy.equals(structural)) {
         policyIndex = 0;
      } else if (policy.equals(StatePolicies.referential)) {
         policyIndex = 1;
      } else {
         if (!policy.equals(StatePolicies.neverEqual)) {
            Assertions.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
         }
         policyIndex = 2;
      }
      parcel.writeInt(policyIndex);
   }
}
