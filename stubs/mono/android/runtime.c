/*
 * Stand-in for the native half of Xamarin.Android's Mono runtime, which is not available here. It binds a
 * peer's native method, by name and JNI signature, to a libffi closure; a call to that native boxes its
 * arguments, hands them to mono.android.Runtime.dispatch with the peer and the table entry, and unboxes
 * the result.
 */
#include <ffi.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char PRIMITIVES[] = "ZBCSIJFD";
static const char *const BOXES[] = {"java/lang/Boolean", "java/lang/Byte", "java/lang/Character",
        "java/lang/Short", "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double"};
static const char *const UNBOXERS[] = {"booleanValue", "byteValue", "charValue", "shortValue", "intValue",
        "longValue", "floatValue", "doubleValue"};
static ffi_type *const FFI_TYPES[] = {&ffi_type_uint8, &ffi_type_sint8, &ffi_type_uint16, &ffi_type_sint16,
        &ffi_type_sint32, &ffi_type_sint64, &ffi_type_float, &ffi_type_double};

/* Looked up once, when the library loads: each box class, its valueOf and its unboxer, and Object. */
static jclass box_classes[sizeof PRIMITIVES - 1];
static jmethodID value_of[sizeof PRIMITIVES - 1];
static jmethodID unboxers[sizeof PRIMITIVES - 1];
static jclass object;

typedef struct {
    ffi_cif cif;
    int count;        /* parameters, beside the JNIEnv and the peer */
    char *kinds;      /* the JNI type letter of each parameter, then of the result; 'L' for a reference */
    jint entry;
    jclass runtime;
    jmethodID dispatch;
} Binding;

/* The index of a primitive type letter in PRIMITIVES, or -1 for a reference or void. */
static int primitive(char kind) {
    const char *p = strchr(PRIMITIVES, kind);
    return kind && p ? (int) (p - PRIMITIVES) : -1;
}

/* The JNI type letter that a binding keeps: 'L' for any reference. */
static char kind_of(char type) {
    return primitive(type) < 0 && type != 'V' ? 'L' : type;
}

static ffi_type *ffi_type_of(char kind) {
    int i = primitive(kind);
    return kind == 'V' ? &ffi_type_void : i < 0 ? &ffi_type_pointer : FFI_TYPES[i];
}

static jobject box(JNIEnv *env, char kind, void *value) {
    int i = primitive(kind);
    if (i < 0) {
        return *(jobject *) value;
    }
    jvalue v;
    memset(&v, 0, sizeof v);
    memcpy(&v, value, FFI_TYPES[i]->size);
    return (*env)->CallStaticObjectMethodA(env, box_classes[i], value_of[i], &v);
}

static void unbox(JNIEnv *env, char kind, jobject result, void *ret) {
    int i = primitive(kind);
    if (kind == 'V') {
        return;
    }
    if (i < 0) {
        *(jobject *) ret = result;
        return;
    }
    memset(ret, 0, sizeof(jvalue));
    if (result == NULL) {
        return;
    }
    switch (kind) {
    case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod(env, result, unboxers[i]); break;
    case 'B': *(ffi_sarg *) ret = (*env)->CallByteMethod(env, result, unboxers[i]); break;
    case 'C': *(ffi_arg *) ret = (*env)->CallCharMethod(env, result, unboxers[i]); break;
    case 'S': *(ffi_sarg *) ret = (*env)->CallShortMethod(env, result, unboxers[i]); break;
    case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod(env, result, unboxers[i]); break;
    case 'J': *(jlong *) ret = (*env)->CallLongMethod(env, result, unboxers[i]); break;
    case 'F': *(jfloat *) ret = (*env)->CallFloatMethod(env, result, unboxers[i]); break;
    case 'D': *(jdouble *) ret = (*env)->CallDoubleMethod(env, result, unboxers[i]); break;
    }
}

/* The body of every bound native: args holds the JNIEnv, the peer, then the native's parameters. */
static void call(ffi_cif *cif, void *ret, void **args, void *data) {
    Binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobjectArray boxed = (*env)->NewObjectArray(env, b->count, object, NULL);
    for (int i = 0; i < b->count; i++) {
        (*env)->SetObjectArrayElement(env, boxed, i, box(env, b->kinds[i], args[i + 2]));
    }
    jobject result = (*env)->CallStaticObjectMethod(env, b->runtime, b->dispatch, b->entry, *(jobject *) args[1],
            boxed);
    if ((*env)->ExceptionCheck(env)) {
        /* The exception goes on in Java when the native returns. */
        result = NULL;
    }
    unbox(env, b->kinds[b->count], result, ret);
}

/* Steps over one JNI type in a signature. */
static const char *next_type(const char *s) {
    while (*s == '[') {
        s++;
    }
    return *s == 'L' ? strchr(s, ';') + 1 : s + 1;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
        return JNI_ERR;
    }
    for (size_t i = 0; i < sizeof PRIMITIVES - 1; i++) {
        char signature[32];
        char unboxer[] = {'(', ')', PRIMITIVES[i], 0};
        box_classes[i] = (*env)->NewGlobalRef(env, (*env)->FindClass(env, BOXES[i]));
        snprintf(signature, sizeof signature, "(%c)L%s;", PRIMITIVES[i], BOXES[i]);
        value_of[i] = (*env)->GetStaticMethodID(env, box_classes[i], "valueOf", signature);
        unboxers[i] = (*env)->GetMethodID(env, box_classes[i], UNBOXERS[i], unboxer);
    }
    object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
    return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass peer, jstring name,
        jstring signature, jint entry) {
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
    Binding *b = calloc(1, sizeof *b);
    const char *p = s + 1;
    for (; *p != ')'; p = next_type(p)) {
        b->count++;
    }
    b->kinds = malloc(b->count + 1);
    b->kinds[b->count] = kind_of(p[1]);
    ffi_type **types = malloc((b->count + 2) * sizeof *types);
    types[0] = types[1] = &ffi_type_pointer;
    p = s + 1;
    for (int i = 0; i < b->count; i++, p = next_type(p)) {
        b->kinds[i] = kind_of(*p);
        types[i + 2] = ffi_type_of(b->kinds[i]);
    }
    ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffi_type_of(b->kinds[b->count]), types);
    b->entry = entry;
    b->runtime = (*env)->NewGlobalRef(env, runtime);
    b->dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch",
            "(ILjava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    ffi_prep_closure_loc(closure, &b->cif, call, b, code);
    JNINativeMethod method = {(char *) n, (char *) s, code};
    (*env)->RegisterNatives(env, peer, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, signature, s);
}
