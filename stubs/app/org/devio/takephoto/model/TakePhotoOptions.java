/* Stand-in for TakePhoto 4.x's TakePhotoOptions (org.devio.takephoto, served by no registry): the plain picker has no options. */
package org.devio.takephoto.model;

public class TakePhotoOptions {

    public static class Builder {
        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
