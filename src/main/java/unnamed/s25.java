/*
 * Single-method interface mapping an ApprovalRowState and a list to a gj1.
 */
package unnamed;

import java.util.List;

public interface s25 {
    gj1 a(ApprovalRowState approvalRowState, List list);
}
