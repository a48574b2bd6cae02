package velvevel.wordgames;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The device's SoundPool loading a sound from an asset file descriptor, which Robolectric's own
 * shadow leaves to native code: each load gets a new sound id, and its plays are recorded under
 * key(descriptor) like a sound loaded from a path.
 */
@Implements(SoundPool.class)
public class AssetSoundPoolShadow extends ShadowSoundPool {
    @Implementation
    protected int load(AssetFileDescriptor afd, int priority) {
        // Sends the descriptor through the path overload, so the shadow gives the id and records
        // the plays.
        return load(key(afd), priority);
    }

    /**
     * Two descriptors over the same span of an asset share a key: offset 1024 and length 512 give
     * "1024+512".
     */
    static String key(AssetFileDescriptor afd) {
        return afd.getStartOffset() + "+" + afd.getLength();
    }
}
