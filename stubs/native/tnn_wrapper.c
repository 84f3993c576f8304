/*
 * Stand-in for the vendor library tnn_wrapper (not served), built by build/natives.py for the machine the
 * build runs on and loaded where com.lormelia.ndktool.ImageClassify loads it. Its native methods hand their
 * arguments unchanged to the Java stand-in standin.natives.TnnWrapperNatives, found through the class
 * loader of ImageClassify.
 */
#include <jni.h>

#define NATIVES "standin/natives/TnnWrapperNatives"

static jmethodID method(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, NATIVES);
    return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT jint JNICALL Java_com_lormelia_ndktool_ImageClassify_init(
        JNIEnv *env, jclass self, jstring dir, jbyteArray proto, jbyteArray model, jint w, jint h, jint npu) {
    jclass cls;
    jmethodID m = method(env, &cls, "init", "(Ljava/lang/String;[B[BIII)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m, dir, proto, model, w, h, npu);
}

JNIEXPORT jint JNICALL Java_com_lormelia_ndktool_ImageClassify_deinit(JNIEnv *env, jclass self) {
    jclass cls;
    jmethodID m = method(env, &cls, "deinit", "()I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, cls, m);
}

JNIEXPORT jfloatArray JNICALL Java_com_lormelia_ndktool_ImageClassify_detectFromImage(
        JNIEnv *env, jclass self, jobject bitmap, jint w, jint h) {
    jclass cls;
    jmethodID m = method(env, &cls, "detectFromImage", "(Landroid/graphics/Bitmap;II)[F");
    return m == NULL ? NULL : (jfloatArray) (*env)->CallStaticObjectMethod(env, cls, m, bitmap, w, h);
}
