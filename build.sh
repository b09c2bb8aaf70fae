#!/bin/sh -e
mvn -q test-compile dependency:copy-dependencies
cd target
awk '/class/{t=$5}/int/{printf "com.ralnerex.science10054:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science10054/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-14-robolectric-10818077.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
# androidx.test:monitor is an AAR, left off the class path
cd test-classes
jar xf ../dependency/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../.. && mvn test
