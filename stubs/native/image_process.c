/*
 * Stand-in for the vendor library image_process (not served), built by build/natives.py for the machine
 * the build runs on and loaded where org.opencv.utils.ImageProcessUtils loads it. Each native method that
 * the project calls hands its arguments unchanged to the Java stand-in standin.natives.ImageProcessNatives,
 * found through the class loader of ImageProcessUtils; a Java exception thrown there reaches the caller.
 */
#include <jni.h>

#define NATIVES "standin/natives/ImageProcessNatives"

static jmethodID method(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, NATIVES);
    return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT void JNICALL Java_org_opencv_utils_ImageProcessUtils_resizeAndRotate(
        JNIEnv *env, jclass self, jlong mat, jint a, jint b, jint c, jbyteArray out, jlong dst) {
    jclass cls;
    jmethodID m = method(env, &cls, "resizeAndRotate", "(JIII[BJ)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, cls, m, mat, a, b, c, out, dst);
}

JNIEXPORT jint JNICALL Java_org_opencv_utils_ImageProcessUtils_detectFaceSharp(
        JNIEnv *env, jclass self, jlong mat, jint x, jint y, jint w, jint h) {
    jclass cls;
    jmethodID m = method(env, &cls, "detectFaceSharp", "(JIIII)I");
    return m == NULL ? 0 : (*env)->CallStaticIntMethod(env, cls, m, mat, x, y, w, h);
}

JNIEXPORT jfloat JNICALL Java_org_opencv_utils_ImageProcessUtils_calcFaceBright(
        JNIEnv *env, jclass self, jlong mat, jint x, jint y, jint w, jint h) {
    jclass cls;
    jmethodID m = method(env, &cls, "calcFaceBright", "(JIIII)F");
    return m == NULL ? 0 : (*env)->CallStaticFloatMethod(env, cls, m, mat, x, y, w, h);
}

JNIEXPORT jfloat JNICALL Java_org_opencv_utils_ImageProcessUtils_calcFaceBrightRate(
        JNIEnv *env, jclass self, jlong mat, jint x, jint y, jint w, jint h) {
    jclass cls;
    jmethodID m = method(env, &cls, "calcFaceBrightRate", "(JIIII)F");
    return m == NULL ? 0 : (*env)->CallStaticFloatMethod(env, cls, m, mat, x, y, w, h);
}

JNIEXPORT void JNICALL Java_org_opencv_utils_ImageProcessUtils_resizeMat(
        JNIEnv *env, jclass self, jlong mat, jint a, jint b, jint c, jfloat scale) {
    jclass cls;
    jmethodID m = method(env, &cls, "resizeMat", "(JIIIF)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, cls, m, mat, a, b, c, (jdouble) scale);
}

JNIEXPORT jboolean JNICALL Java_org_opencv_utils_ImageProcessUtils_cropRectAndResize(
        JNIEnv *env, jclass self, jlong mat, jint a, jint b, jint c, jint d, jint e, jint f, jint g,
        jbyteArray out) {
    jclass cls;
    jmethodID m = method(env, &cls, "cropRectAndResize", "(JIIIIIII[B)Z");
    return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, mat, a, b, c, d, e, f, g, out);
}

JNIEXPORT void JNICALL Java_org_opencv_utils_ImageProcessUtils_convertRotateYuvData(
        JNIEnv *env, jclass self, jlong mat, jint rot, jbyteArray out, jint w, jint h) {
    jclass cls;
    jmethodID m = method(env, &cls, "convertRotateYuvData", "(JI[BII)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, cls, m, mat, rot, out, w, h);
}
