/*
 * Holds one exercise: an int key, the Strings namet, nometreino, imagem, anota and grupo, the ints
 * tipofoto, tipotreino, total and padrao, and five numbered String slots each of peso, repet and
 * serie, each exposed through a getter and setter pair. It moves between components as a
 * Parcelable. writeToParcel flattens the 25 stored fields, and CREATOR rebuilds an instance
 * through the private Parcel constructor, which has to read them back in the same order. The
 * transient origem and tag are not parcelled, so a copy that has crossed a Parcel comes back with
 * 0 and null there.
 */
package com.quaronex.academia04.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the exercises table. A Java bean, so Kotlin code can use both the properties (namet)
 * and the accessors (setNamet), and the Firestore mapper can rebuild it through the no-argument
 * constructor and the setters. Id 0 makes the insert assign a new key.
 */
public final class Exercise implements Parcelable {

    /**
     * These 25 fields run in one order that the 25-argument constructor, writeToParcel and the
     * Parcel constructor all repeat. A new stored field has to be added at the same position in
     * both parcel methods, or every later value is read into the wrong field.
     */
    private int id;
    private String namet;
    private String nometreino;
    private String imagem;
    private String anota;
    private String grupo;
    /**
     * Apart from id, these four are the only int fields. An instance built through the no-argument
     * constructor has all of them at 0 until a setter runs.
     */
    private int tipofoto;
    private int tipotreino;
    private int total;
    private int padrao;
    /**
     * Every slot is a String, so an empty or non-numeric entry is kept exactly as given. A null
     * slot stays null through a Parcel, since writeString and readString carry null.
     */
    private String peso01;
    private String peso02;
    private String peso03;
    private String peso04;
    private String peso05;
    private String repet01;
    private String repet02;
    private String repet03;
    private String repet04;
    private String repet05;
    private String serie01;
    private String serie02;
    private String serie03;
    private String serie04;
    private String serie05;

    // Set only by the 27-argument constructor; neither is a column, nor travels in a Parcel or a
    // sent workout.
    private transient int origem;
    private transient String tag;

    /**
     * Leaves every int at 0 and every String null, so id stays 0 until setId is called.
     */
    public Exercise() {
    }

    /**
     * Copies each argument into the field of the same name; origem and tag keep their defaults of
     * 0 and null.
     */
    public Exercise(int id, String namet, String nometreino, String imagem, String anota,
                    String grupo, int tipofoto, int tipotreino, int total, int padrao,
                    String peso01, String peso02, String peso03, String peso04, String peso05,
                    String repet01, String repet02, String repet03, String repet04, String repet05,
                    String serie01, String serie02, String serie03, String serie04, String serie05) {
        this.id = id;
        this.namet = namet;
        this.nometreino = nometreino;
        this.imagem = imagem;
        this.anota = anota;
        this.grupo = grupo;
        this.tipofoto = tipofoto;
        this.tipotreino = tipotreino;
        this.total = total;
        this.padrao = padrao;
        this.peso01 = peso01;
        this.peso02 = peso02;
        this.peso03 = peso03;
        this.peso04 = peso04;
        this.peso05 = peso05;
        this.repet01 = repet01;
        this.repet02 = repet02;
        this.repet03 = repet03;
        this.repet04 = repet04;
        this.repet05 = repet05;
        this.serie01 = serie01;
        this.serie02 = serie02;
        this.serie03 = serie03;
        this.serie04 = serie04;
        this.serie05 = serie05;
    }

    /**
     * As the 25-argument form, plus where the exercise came from (1 for one rebuilt from a
     * received workout) and a tag.
     */
    public Exercise(int id, String namet, String nometreino, String imagem, String anota,
                    String grupo, int tipofoto, int tipotreino, int total, int padrao,
                    String peso01, String peso02, String peso03, String peso04, String peso05,
                    String repet01, String repet02, String repet03, String repet04, String repet05,
                    String serie01, String serie02, String serie03, String serie04, String serie05,
                    int origem, String tag) {
        // Delegates first, so the 25 stored fields are set exactly as in the shorter form and only
        // the last two assignments differ.
        this(id, namet, nometreino, imagem, anota, grupo, tipofoto, tipotreino, total, padrao,
                peso01, peso02, peso03, peso04, peso05, repet01, repet02, repet03, repet04, repet05,
                serie01, serie02, serie03, serie04, serie05);
        this.origem = origem;
        this.tag = tag;
    }

    /**
     * Private, so only CREATOR calls it. Reads id, the five Strings up to grupo, the four ints,
     * then peso01 to 05, repet01 to 05 and serie01 to 05, exactly as writeToParcel wrote them. A
     * read of the wrong type or out of order shifts every later value.
     */
    private Exercise(Parcel in) {
        id = in.readInt();
        namet = in.readString();
        nometreino = in.readString();
        imagem = in.readString();
        anota = in.readString();
        grupo = in.readString();
        tipofoto = in.readInt();
        tipotreino = in.readInt();
        total = in.readInt();
        padrao = in.readInt();
        peso01 = in.readString();
        peso02 = in.readString();
        peso03 = in.readString();
        peso04 = in.readString();
        peso05 = in.readString();
        repet01 = in.readString();
        repet02 = in.readString();
        repet03 = in.readString();
        repet04 = in.readString();
        repet05 = in.readString();
        serie01 = in.readString();
        serie02 = in.readString();
        serie03 = in.readString();
        serie04 = in.readString();
        serie05 = in.readString();
    }

    /**
     * Each getter returns its field as stored and each setter replaces it without checks, so null
     * Strings and any int value are accepted.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNamet() {
        return namet;
    }

    public void setNamet(String namet) {
        this.namet = namet;
    }

    public String getNometreino() {
        return nometreino;
    }

    public void setNometreino(String nometreino) {
        this.nometreino = nometreino;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getAnota() {
        return anota;
    }

    public void setAnota(String anota) {
        this.anota = anota;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public int getTipofoto() {
        return tipofoto;
    }

    public void setTipofoto(int tipofoto) {
        this.tipofoto = tipofoto;
    }

    public int getTipotreino() {
        return tipotreino;
    }

    public void setTipotreino(int tipotreino) {
        this.tipotreino = tipotreino;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPadrao() {
        return padrao;
    }

    public void setPadrao(int padrao) {
        this.padrao = padrao;
    }

    /**
     * The numbered accessors follow the same getX and setX pattern, which lets a bean mapper pair
     * each one with its field by name.
     */
    public String getPeso01() {
        return peso01;
    }

    public void setPeso01(String peso01) {
        this.peso01 = peso01;
    }

    public String getPeso02() {
        return peso02;
    }

    public void setPeso02(String peso02) {
        this.peso02 = peso02;
    }

    public String getPeso03() {
        return peso03;
    }

    public void setPeso03(String peso03) {
        this.peso03 = peso03;
    }

    public String getPeso04() {
        return peso04;
    }

    public void setPeso04(String peso04) {
        this.peso04 = peso04;
    }

    public String getPeso05() {
        return peso05;
    }

    public void setPeso05(String peso05) {
        this.peso05 = peso05;
    }

    public String getRepet01() {
        return repet01;
    }

    public void setRepet01(String repet01) {
        this.repet01 = repet01;
    }

    public String getRepet02() {
        return repet02;
    }

    public void setRepet02(String repet02) {
        this.repet02 = repet02;
    }

    public String getRepet03() {
        return repet03;
    }

    public void setRepet03(String repet03) {
        this.repet03 = repet03;
    }

    public String getRepet04() {
        return repet04;
    }

    public void setRepet04(String repet04) {
        this.repet04 = repet04;
    }

    public String getRepet05() {
        return repet05;
    }

    public void setRepet05(String repet05) {
        this.repet05 = repet05;
    }

    public String getSerie01() {
        return serie01;
    }

    public void setSerie01(String serie01) {
        this.serie01 = serie01;
    }

    public String getSerie02() {
        return serie02;
    }

    public void setSerie02(String serie02) {
        this.serie02 = serie02;
    }

    public String getSerie03() {
        return serie03;
    }

    public void setSerie03(String serie03) {
        this.serie03 = serie03;
    }

    public String getSerie04() {
        return serie04;
    }

    public void setSerie04(String serie04) {
        this.serie04 = serie04;
    }

    public String getSerie05() {
        return serie05;
    }

    public void setSerie05(String serie05) {
        this.serie05 = serie05;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeInt(id);
        dest.writeString(namet);
        dest.writeString(nometreino);
        dest.writeString(imagem);
        dest.writeString(anota);
        dest.writeString(grupo);
        // The four ints come right after grupo here and in the reader; moving them on one side
        // only would make readInt consume a String slot.
        dest.writeInt(tipofoto);
        dest.writeInt(tipotreino);
        dest.writeInt(total);
        dest.writeInt(padrao);
        dest.writeString(peso01);
        dest.writeString(peso02);
        dest.writeString(peso03);
        dest.writeString(peso04);
        dest.writeString(peso05);
        dest.writeString(repet01);
        dest.writeString(repet02);
        dest.writeString(repet03);
        dest.writeString(repet04);
        dest.writeString(repet05);
        dest.writeString(serie01);
        dest.writeString(serie02);
        dest.writeString(serie03);
        dest.writeString(serie04);
        dest.writeString(serie05);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR flag does not apply.
        return 0;
    }

    /**
     * Android finds this public static field by its name when it unparcels an Exercise, so the
     * field must keep the name CREATOR.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            // Hands the Parcel to the private constructor, which reads the fields in
            // writeToParcel's order.
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new Exercise[size];
        }
    };
}
