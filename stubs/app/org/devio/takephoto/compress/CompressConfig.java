/* Stand-in for TakePhoto 4.x's CompressConfig (org.devio.takephoto, served by no registry): the plain picker does not compress. */
package org.devio.takephoto.compress;

public class CompressConfig {
}
