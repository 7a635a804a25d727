/*
 * Pairs an image attachment with its upload state and a label; all three are final and set once at
 * construction.
 */
package unnamed;

import com.privinix.mobile.protocol.ImageAttachment;

public final class AttachmentEntry {

    public final ImageAttachment attachment;

    public final UploadState uploadState;

    public final String label;

    public AttachmentEntry(ImageAttachment attachment, UploadState uploadState, String label) {

        super();
        this.attachment = attachment;
        this.uploadState = uploadState;
        this.label = label;
    }

}
