package app.resources;

/**
 * Holds nothing but static final data: int constants that give positions, and int arrays of ids
 * that those positions point into. Nothing here reads or changes state, so a caller pairs an array
 * with the right position constant itself. Because the class is final, it cannot be subclassed.
 * Every member is static, so the class is reached by name and is never instantiated.
 */
public final class ResourceIds {

    // Positions of attributes within the attribute id arrays declared further below.
    public static final int indexA0 = 0;
    /**
     * The constants are listed by name, not by value, so neighbouring lines can hold unrelated
     * numbers: indexA0 is 0, indexA1 is 23 and indexA2 is 17. A position is only valid for an
     * array with more entries than that position. Index 23 reads the 24th slot, so it needs at
     * least 24 entries. Used on attrIdsa, which holds 29, index 23 would read 2130969673. Each of
     * these is a compile-time constant, so Java copies its value into every class that reads it.
     * Changing a value here therefore takes effect only after those classes are recompiled.
     */
    public static final int indexA1 = 23;
    public static final int indexA2 = 17;
    public static final int indexA4 = 13;
    public static final int indexA5 = 9;
    public static final int indexA6 = 10;
    /**
     * Equal values such as indexA0, indexA8 and indexC8, all 0, do not collide. Each position
     * counts only within the array it is used with, so the same number can name different entries
     * of different arrays.
     */
    public static final int indexA8 = 0;
    /**
     * The names ending in 9 form one long run here: indexA9 through indexJ9 count 50 to 59 in
     * steps of one. The run then jumps to indexK9 = 62, so no constant in it names position 60 or
     * 61.
     */
    public static final int indexA9 = 50;
    public static final int indexB0 = 1;
    public static final int indexB1 = 24;
    public static final int indexB2 = 18;
    public static final int indexB4 = 14;
    public static final int indexB5 = 10;
    public static final int indexB6 = 11;
    public static final int indexB9 = 51;
    public static final int indexC0 = 2;
    public static final int indexC1 = 25;
    public static final int indexC2 = 19;
    public static final int indexC4 = 15;
    public static final int indexC6 = 12;
    public static final int indexC8 = 0;
    public static final int indexC9 = 52;
    public static final int indexD0 = 3;
    public static final int indexD1 = 26;
    public static final int indexD2 = 20;
    /**
     * Starting at indexD3 = 0, this run counts upwards, and its next value, 3, sits at indexM3.
     * Names between the two letters have no 3 variant, so the run is sorted by name and is not
     * dense in value.
     */
    public static final int indexD3 = 0;
    public static final int indexD4 = 16;
    public static final int indexD6 = 13;
    public static final int indexD8 = 1;
    public static final int indexD9 = 53;
    public static final int indexE0 = 4;
    public static final int indexE1 = 27;
    public static final int indexE2 = 21;
    public static final int indexE3 = 1;
    /**
     * In the digit-4 run the value steps from 16 at indexD4 to 19 here. Positions 17 and 18 get no
     * constant from this run. The run then goes on with indexF4 = 20 and indexG4 = 21 before
     * indexI4 restarts at 0.
     */
    public static final int indexE4 = 19;
    public static final int indexE8 = 2;
    public static final int indexE9 = 54;
    public static final int indexF0 = 5;
    public static final int indexF1 = 28;
    public static final int indexF2 = 22;
    public static final int indexF3 = 2;
    public static final int indexF4 = 20;
    public static final int indexF5 = 0;
    public static final int indexF8 = 3;
    public static final int indexF9 = 55;
    /**
     * Names made of a single letter with no digit form their own run. indexG through indexZ count
     * 0 to 19 one letter at a time, so indexP is 9 and indexZ is 19. A separate lowercase run
     * later starts again at indexl = 0.
     */
    public static final int indexG = 0;
    public static final int indexG0 = 6;
    public static final int indexG1 = 29;
    public static final int indexG2 = 23;
    public static final int indexG4 = 21;
    public static final int indexG5 = 1;
    public static final int indexG8 = 4;
    public static final int indexG9 = 56;
    public static final int indexH = 1;
    public static final int indexH0 = 7;
    public static final int indexH1 = 30;
    public static final int indexH7 = 0;
    public static final int indexH8 = 5;
    public static final int indexH9 = 57;
    public static final int indexI = 2;
    public static final int indexI0 = 8;
    public static final int indexI1 = 31;
    public static final int indexI2 = 0;
    public static final int indexI4 = 0;
    public static final int indexI5 = 0;
    public static final int indexI8 = 6;
    public static final int indexI9 = 58;
    public static final int indexJ = 3;
    public static final int indexJ0 = 9;
    public static final int indexJ1 = 32;
    public static final int indexJ2 = 1;
    public static final int indexJ4 = 1;
    public static final int indexJ5 = 1;
    public static final int indexJ8 = 7;
    public static final int indexJ9 = 59;
    public static final int indexK = 4;
    public static final int indexK0 = 10;
    public static final int indexK1 = 33;
    public static final int indexK4 = 2;
    public static final int indexK7 = 0;
    public static final int indexK8 = 8;
    /**
     * From here the uppercase 9 run continues to indexT9 = 71, the largest value among these
     * constants. Whatever array index 71 is used with needs at least 72 entries. attrIdsB8 has
     * exactly 72, so 71 is its last slot, and attrIdsE, with 127, has room to spare.
     */
    public static final int indexK9 = 62;
    public static final int indexL = 5;
    public static final int indexL0 = 11;
    public static final int indexL1 = 34;
    public static final int indexL4 = 3;
    public static final int indexL7 = 1;
    public static final int indexL8 = 9;
    public static final int indexL9 = 63;
    public static final int indexM = 6;
    public static final int indexM0 = 12;
    public static final int indexM1 = 35;
    public static final int indexM3 = 3;
    public static final int indexM5 = 0;
    public static final int indexM6 = 0;
    public static final int indexM7 = 2;
    public static final int indexM8 = 10;
    public static final int indexM9 = 64;
    public static final int indexN = 7;
    public static final int indexN0 = 13;
    public static final int indexN1 = 36;
    public static final int indexN3 = 4;
    public static final int indexN4 = 1;
    public static final int indexN5 = 1;
    public static final int indexN7 = 3;
    public static final int indexN8 = 11;
    public static final int indexN9 = 65;
    public static final int indexO = 8;
    public static final int indexO0 = 14;
    public static final int indexO1 = 37;
    public static final int indexO3 = 5;
    public static final int indexO4 = 2;
    public static final int indexO5 = 2;
    public static final int indexO7 = 4;
    public static final int indexO8 = 12;
    public static final int indexO9 = 66;
    public static final int indexP = 9;
    public static final int indexP0 = 15;
    /**
     * In the digit-1 run the value steps from 37 at indexO1 straight to 39 here, so that run gives
     * no name to position 38. It goes on to indexQ1 = 40 and indexR1 = 41.
     */
    public static final int indexP1 = 39;
    public static final int indexP4 = 3;
    public static final int indexP7 = 5;
    public static final int indexP8 = 13;
    public static final int indexP9 = 67;
    public static final int indexQ = 10;
    public static final int indexQ0 = 16;
    public static final int indexQ1 = 40;
    public static final int indexQ4 = 4;
    public static final int indexQ5 = 0;
    public static final int indexQ7 = 6;
    public static final int indexQ8 = 14;
    public static final int indexQ9 = 68;
    public static final int indexR = 11;
    public static final int indexR0 = 17;
    public static final int indexR1 = 41;
    public static final int indexR4 = 6;
    public static final int indexR5 = 1;
    public static final int indexR7 = 7;
    public static final int indexR8 = 15;
    public static final int indexR9 = 69;
    public static final int indexS = 12;
    public static final int indexS0 = 18;
    public static final int indexS4 = 7;
    public static final int indexS5 = 2;
    public static final int indexS6 = 0;
    public static final int indexS7 = 8;
    public static final int indexS8 = 16;
    public static final int indexS9 = 70;
    public static final int indexT = 13;
    public static final int indexT0 = 19;
    /**
     * indexT1 restarts the digit-1 values at 0, after indexR1 reached 41 on the previous letter.
     * indexT1 through indexZ1 then count 0 to 6. So the same suffix digit serves several separate
     * runs, and the digit alone does not tell which run a name belongs to.
     */
    public static final int indexT1 = 0;
    public static final int indexT4 = 8;
    public static final int indexT7 = 9;
    public static final int indexT8 = 17;
    public static final int indexT9 = 71;
    public static final int indexU = 14;
    public static final int indexU0 = 20;
    public static final int indexU1 = 1;
    public static final int indexU4 = 9;
    public static final int indexU7 = 10;
    public static final int indexU8 = 18;
    public static final int indexV = 15;
    public static final int indexV0 = 21;
    public static final int indexV1 = 2;
    public static final int indexV5 = 0;
    public static final int indexV7 = 11;
    public static final int indexV8 = 19;
    /**
     * indexV9, indexW9 and indexX9 hold 0, 1 and 2, a short run apart from the long 9 run. That
     * long run starts at indexa9 = 24 further down and goes on into the uppercase names from
     * indexA9 = 50.
     */
    public static final int indexV9 = 0;
    public static final int indexW = 16;
    public static final int indexW0 = 23;
    public static final int indexW1 = 3;
    public static final int indexW2 = 0;
    public static final int indexW4 = 0;
    public static final int indexW5 = 1;
    public static final int indexW6 = 0;
    public static final int indexW7 = 12;
    public static final int indexW8 = 20;
    /**
     * indexW9 = 1 follows indexV9 = 0 with no gap. Because all three values are small, they fit
     * even the smaller arrays: attrIdsH3, with two entries, already has position 1.
     */
    public static final int indexW9 = 1;
    public static final int indexX = 17;
    public static final int indexX1 = 4;
    public static final int indexX2 = 2;
    public static final int indexX4 = 1;
    public static final int indexX5 = 2;
    public static final int indexX6 = 1;
    public static final int indexX7 = 13;
    public static final int indexX8 = 21;
    public static final int indexX9 = 2;
    public static final int indexY = 18;
    public static final int indexY1 = 5;
    public static final int indexY2 = 3;
    public static final int indexY4 = 2;
    public static final int indexY5 = 3;
    public static final int indexY6 = 2;
    public static final int indexY7 = 14;
    public static final int indexY8 = 22;
    public static final int indexZ = 19;
    public static final int indexZ1 = 6;
    public static final int indexZ2 = 4;
    public static final int indexZ4 = 3;
    public static final int indexZ5 = 4;
    public static final int indexZ6 = 3;
    public static final int indexZ7 = 15;
    public static final int indexZ8 = 23;
    public static final int indexa0 = 20;
    public static final int indexa1 = 3;
    public static final int indexa3 = 5;
    public static final int indexa4 = 0;
    public static final int indexa5 = 4;
    public static final int indexa7 = 4;
    public static final int indexa8 = 16;
    /**
     * indexa9 = 24 opens the lowercase part of the long 9 run. It climbs one per letter to indexz9
     * = 49, and indexA9 = 50 takes over from there. In the source these lowercase names come after
     * the uppercase ones even though their values are lower, because the listing follows character
     * order of the names, with uppercase before lowercase.
     */
    public static final int indexa9 = 24;
    public static final int indexb0 = 21;
    public static final int indexb3 = 6;
    public static final int indexb4 = 1;
    public static final int indexb5 = 5;
    public static final int indexb7 = 5;
    public static final int indexb8 = 17;
    public static final int indexb9 = 25;
    public static final int indexc2 = 0;
    public static final int indexc4 = 2;
    public static final int indexc5 = 6;
    public static final int indexc7 = 6;
    public static final int indexc8 = 18;
    public static final int indexc9 = 26;
    public static final int indexd1 = 0;
    public static final int indexd2 = 1;
    public static final int indexd3 = 0;
    public static final int indexd4 = 3;
    public static final int indexd5 = 7;
    public static final int indexd7 = 7;
    public static final int indexd8 = 19;
    public static final int indexd9 = 27;
    public static final int indexe0 = 0;
    public static final int indexe1 = 1;
    public static final int indexe3 = 1;
    public static final int indexe5 = 8;
    public static final int indexe7 = 8;
    public static final int indexe8 = 20;
    public static final int indexe9 = 28;
    public static final int indexf0 = 1;
    public static final int indexf1 = 2;
    public static final int indexf2 = 0;
    public static final int indexf5 = 9;
    public static final int indexf7 = 9;
    public static final int indexf8 = 21;
    public static final int indexf9 = 29;
    public static final int indexg0 = 2;
    public static final int indexg1 = 3;
    public static final int indexg2 = 1;
    public static final int indexg3 = 0;
    public static final int indexg4 = 0;
    public static final int indexg8 = 22;
    public static final int indexg9 = 30;
    public static final int indexh0 = 3;
    public static final int indexh1 = 4;
    public static final int indexh2 = 2;
    public static final int indexh3 = 1;
    public static final int indexh4 = 1;
    public static final int indexh5 = 0;
    public static final int indexh8 = 23;
    public static final int indexh9 = 31;
    public static final int indexi0 = 4;
    public static final int indexi1 = 5;
    public static final int indexi3 = 2;
    public static final int indexi4 = 2;
    public static final int indexi5 = 1;
    public static final int indexi7 = 2;
    public static final int indexi8 = 24;
    public static final int indexi9 = 32;
    public static final int indexj0 = 5;
    public static final int indexj1 = 6;
    public static final int indexj2 = 0;
    public static final int indexj3 = 3;
    public static final int indexj4 = 3;
    public static final int indexj5 = 2;
    public static final int indexj7 = 3;
    public static final int indexj8 = 25;
    public static final int indexj9 = 33;
    public static final int indexk0 = 6;
    public static final int indexk1 = 7;
    public static final int indexk2 = 1;
    public static final int indexk3 = 4;
    public static final int indexk4 = 4;
    public static final int indexk5 = 3;
    public static final int indexk6 = 0;
    public static final int indexk7 = 4;
    public static final int indexk8 = 26;
    public static final int indexk9 = 34;
    /**
     * indexl, indexm, indexn and so on to indext hold 0 through 8, mirroring the uppercase
     * single-letter run. Since indexl and indexG both hold 0, a value by itself says nothing about
     * which array or run a constant belongs to.
     */
    public static final int indexl = 0;
    public static final int indexl0 = 7;
    public static final int indexl1 = 8;
    public static final int indexl2 = 2;
    public static final int indexl3 = 5;
    public static final int indexl4 = 5;
    public static final int indexl5 = 4;
    public static final int indexl6 = 1;
    public static final int indexl7 = 5;
    public static final int indexl9 = 35;
    public static final int indexm = 1;
    public static final int indexm0 = 8;
    public static final int indexm1 = 9;
    public static final int indexm2 = 3;
    public static final int indexm3 = 6;
    public static final int indexm5 = 5;
    public static final int indexm6 = 2;
    public static final int indexm7 = 6;
    public static final int indexm8 = 0;
    public static final int indexm9 = 36;
    public static final int indexn = 2;
    public static final int indexn0 = 9;
    public static final int indexn1 = 10;
    public static final int indexn2 = 4;
    public static final int indexn3 = 7;
    public static final int indexn4 = 0;
    public static final int indexn5 = 6;
    public static final int indexn6 = 3;
    public static final int indexn8 = 1;
    public static final int indexn9 = 37;
    public static final int indexo = 3;
    public static final int indexo0 = 10;
    public static final int indexo1 = 11;
    public static final int indexo2 = 5;
    public static final int indexo3 = 8;
    public static final int indexo4 = 1;
    public static final int indexo5 = 7;
    public static final int indexo6 = 4;
    public static final int indexo8 = 2;
    public static final int indexo9 = 38;
    public static final int indexp = 4;
    public static final int indexp0 = 11;
    public static final int indexp1 = 12;
    public static final int indexp2 = 6;
    public static final int indexp3 = 9;
    public static final int indexp4 = 2;
    /**
     * In this run the value steps from 7 at indexo5 to 11 at indexp5. The run then goes on one at
     * a time with indexq5 = 12.
     */
    public static final int indexp5 = 11;
    public static final int indexp8 = 3;
    public static final int indexp9 = 39;
    public static final int indexq = 5;
    public static final int indexq0 = 12;
    public static final int indexq1 = 13;
    public static final int indexq2 = 7;
    public static final int indexq3 = 10;
    public static final int indexq4 = 3;
    public static final int indexq5 = 12;
    public static final int indexq6 = 0;
    public static final int indexq7 = 0;
    public static final int indexq8 = 4;
    public static final int indexq9 = 40;
    public static final int indexr = 6;
    public static final int indexr0 = 13;
    public static final int indexr1 = 14;
    public static final int indexr2 = 8;
    public static final int indexr3 = 11;
    public static final int indexr4 = 4;
    public static final int indexr6 = 1;
    public static final int indexr7 = 1;
    public static final int indexr8 = 5;
    public static final int indexr9 = 41;
    public static final int indexs = 7;
    public static final int indexs0 = 14;
    public static final int indexs1 = 15;
    public static final int indexs2 = 9;
    public static final int indexs3 = 12;
    public static final int indexs4 = 5;
    public static final int indexs5 = 0;
    public static final int indexs6 = 2;
    public static final int indexs7 = 2;
    public static final int indexs8 = 6;
    public static final int indexs9 = 42;
    public static final int indext = 8;
    public static final int indext0 = 15;
    public static final int indext1 = 16;
    public static final int indext2 = 10;
    public static final int indext3 = 15;
    public static final int indext4 = 6;
    public static final int indext5 = 1;
    public static final int indext6 = 3;
    public static final int indext7 = 3;
    public static final int indext8 = 7;
    public static final int indext9 = 43;
    public static final int indexu0 = 16;
    public static final int indexu1 = 17;
    public static final int indexu2 = 11;
    public static final int indexu3 = 16;
    public static final int indexu4 = 7;
    public static final int indexu5 = 2;
    public static final int indexu6 = 4;
    public static final int indexu7 = 4;
    public static final int indexu8 = 8;
    public static final int indexu9 = 44;
    public static final int indexv1 = 18;
    public static final int indexv2 = 12;
    public static final int indexv4 = 8;
    public static final int indexv5 = 3;
    public static final int indexv6 = 5;
    public static final int indexv7 = 5;
    public static final int indexv8 = 9;
    public static final int indexv9 = 45;
    /**
     * indexw, indexx and indexy hold 0, 1 and 2 with no digit in the name. This is a third
     * single-letter run, beside indexG to indexZ and indexl to indext.
     */
    public static final int indexw = 0;
    public static final int indexw0 = 0;
    public static final int indexw1 = 19;
    public static final int indexw2 = 13;
    public static final int indexw3 = 0;
    public static final int indexw4 = 9;
    public static final int indexw5 = 4;
    public static final int indexw6 = 6;
    public static final int indexw7 = 6;
    public static final int indexw8 = 10;
    public static final int indexw9 = 46;
    public static final int indexx = 1;
    public static final int indexx0 = 1;
    public static final int indexx1 = 20;
    public static final int indexx2 = 14;
    public static final int indexx4 = 10;
    public static final int indexx5 = 6;
    public static final int indexx6 = 7;
    public static final int indexx7 = 7;
    /**
     * In the digit-8 run, indexw8 is 10, indexx8 is 12 and indexy8 is 14, so the step between
     * neighbouring letters here is two. Positions 11 and 13 get no name from this run.
     */
    public static final int indexx8 = 12;
    public static final int indexx9 = 47;
    public static final int indexy = 2;
    public static final int indexy0 = 2;
    public static final int indexy1 = 21;
    public static final int indexy2 = 15;
    public static final int indexy3 = 0;
    public static final int indexy4 = 11;
    public static final int indexy5 = 7;
    public static final int indexy6 = 8;
    public static final int indexy7 = 8;
    public static final int indexy8 = 14;
    public static final int indexy9 = 48;
    public static final int indexz1 = 22;
    public static final int indexz2 = 16;
    public static final int indexz3 = 1;
    public static final int indexz4 = 12;
    public static final int indexz5 = 8;
    public static final int indexz6 = 9;
    public static final int indexz7 = 9;
    public static final int indexz9 = 49;
    /**
     * Holds 29 entries in ascending order, so valid positions are 0 to 28. Inserting or removing
     * an entry moves every later entry by one slot. Any position constant pointing past the change
     * would then read a different id. Like the other literals here, each value stays below
     * Integer.MAX_VALUE, 2147483647, which a Java int literal cannot exceed.
     */
    public static final int[] attrIdsa = {2130968657, 2130968664, 2130968665, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935,
            2130968936, 2130968987, 2130969024, 2130969025, 2130969073, 2130969206, 2130969214, 2130969220,
            2130969221, 2130969228, 2130969249, 2130969273, 2130969413, 2130969588, 2130969653, 2130969673,
            2130969674, 2130969847, 2130969851, 2130969999, 2130970013};
    /**
     * Holds a single entry, so only position 0 is valid, and any other index throws
     * ArrayIndexOutOfBoundsException. The same value, 16842931, is the first entry of attrIdsR2,
     * attrIdsW3 and attrIdsF6. Each of those is a separate array object with its own copy.
     */
    public static final int[] attrIdsb = {16842931};
    public static final int[] attrIdsc = {16843071};
    /**
     * Is empty, so its length is 0 and any index, even 0, throws ArrayIndexOutOfBoundsException. A
     * loop over it runs zero times. It is a distinct object from the other empty array, attrIdsz:
     * == between them is false while Arrays.equals is true.
     */
    public static final int[] attrIdsd = new int[0];
    /**
     * Shares five of its six values with attrIdsa, but at other positions. For example, 2130969206
     * is at position 3 here and at position 13 in attrIdsa, so a position constant for one array
     * does not carry over to the other.
     */
    public static final int[] attrIdse = {2130968657, 2130968664, 2130968845, 2130969206, 2130969851, 2130970013};
    public static final int[] attrIdsf = {2130969105, 2130969255};
    public static final int[] attrIdsg = {16842994, 2130968733, 2130968736, 2130969401, 2130969402, 2130969584, 2130969776, 2130969793};
    /**
     * Holds the same six values in the same order as attrIdsC7. They are still two separate array
     * objects, so == between them is false and Arrays.equals is true.
     */
    public static final int[] attrIdsh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIdsi = {16842960, 16843161};
    public static final int[] attrIdsj = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries: three smaller values first, then six larger ones, still in ascending order.
     * The value 2130969073 sits at position 3 here, at position 2 in attrIdsd0, at position 0 in
     * attrIdsU2 and at position 1 in attrIdsV2. That is why the right index depends on the array
     * as well as on the id.
     */
    public static final int[] attrIdsk = {16842964, 16843919, 16844096, 2130969073, 2130969106, 2130969390, 2130969391, 2130969392,
            2130969837};
    public static final int[] attrIdsu = {2130969828, 2130969829, 2130969833, 2130969834};
    public static final int[] attrIdsv = {2130969385, 2130969386, 2130969387};
    /**
     * A second empty array. Its length is 0, so every index throws ArrayIndexOutOfBoundsException
     * and iteration yields nothing.
     */
    public static final int[] attrIdsz = new int[0];
    public static final int[] attrIdsA = {16843033, 2130969817, 2130969996, 2130969997};
    public static final int[] attrIdsB = {16843074, 2130969990, 2130969991, 2130969992};
    /**
     * Seven entries, every one from the smaller range of values, so the array has no entries from
     * the range above two billion.
     */
    public static final int[] attrIdsC = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Opens with 16842804, the same first value as attrIdsC, attrIdsc1, attrIdsT6, attrIdsU6,
     * attrIdsU9, attrIdsZ9 and attrIdsP5. After that single smaller value come 21 larger ones, for
     * 22 entries in all.
     */
    public static final int[] attrIdsD = {16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969056, 2130969057, 2130969058, 2130969059, 2130969077, 2130969141,
            2130969179, 2130969188, 2130969301, 2130969394, 2130969902, 2130969957};
    /**
     * Holds 127 entries: two smaller values at positions 0 and 1, then 125 larger ones. So the
     * larger group here starts at position 2. With this length, every position constant in this
     * class, up to 71, falls inside its bounds.
     */
    public static final int[] attrIdsE = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968649,
            2130968703, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968738, 2130968739,
            2130968774, 2130968785, 2130968858, 2130968859, 2130968860, 2130968863, 2130968864, 2130968865,
            2130968866, 2130968891, 2130968893, 2130968915, 2130968946, 2130969014, 2130969019, 2130969020,
            2130969030, 2130969035, 2130969063, 2130969064, 2130969068, 2130969069, 2130969071, 2130969220,
            2130969242, 2130969397, 2130969398, 2130969399, 2130969400, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969621, 2130969622,
            2130969623, 2130969652, 2130969654, 2130969681, 2130969685, 2130969686, 2130969687, 2130969736,
            2130969741, 2130969743, 2130969744, 2130969804, 2130969805, 2130969865, 2130969925, 2130969927,
            2130969928, 2130969929, 2130969931, 2130969932, 2130969933, 2130969934, 2130969945, 2130969946,
            2130970017, 2130970018, 2130970020, 2130970021, 2130970075, 2130970092, 2130970093, 2130970094,
            2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101};
    /**
     * Twenty-two entries, all from the larger range of values, listed in ascending order like the
     * arrays before it.
     */
    public static final int[] attrIdsF = {2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130969222,
            2130969223, 2130969471, 2130969599, 2130969601, 2130970073, 2130970074};
    /**
     * Nine entries: one smaller value at position 0, then eight larger ones ascending.
     */
    public static final int[] attrIdsc0 = {16843065, 2130969211, 2130969250, 2130969502, 2130969765, 2130969767, 2130970029, 2130970032,
            2130970037};
    /**
     * Seventeen entries, all in the larger range. It holds 2130969614, 2130969616 and 2130969617
     * at positions 13, 14 and 15, values that also appear inside attrIdsz0 and attrIdsL3.
     */
    public static final int[] attrIdsd0 = {2130968617, 2130968666, 2130969073, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130, 2130969215, 2130969496, 2130969587, 2130969614, 2130969616, 2130969617,
            2130969720};
    public static final int[] attrIdsv0 = {16843072, 2130968921, 2130969267};
    /**
     * Its positions 14 to 20 hold, in the same order, the seven values that make up attrIdsL3. So
     * the same id is 14 slots further along here. For example, 2130969616 is at position 4 in
     * attrIdsL3 and at position 18 in this array.
     */
    public static final int[] attrIdsz0 = {16843039, 16843040, 16843840, 2130968666, 2130968689, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968695, 2130968696, 2130968697, 2130968698, 2130969196, 2130969420, 2130969421,
            2130969422, 2130969614, 2130969616, 2130969617, 2130969620, 2130969751, 2130969759, 2130969764};
    /**
     * A single entry, so only position 0 is valid.
     */
    public static final int[] attrIdsX0 = {2130968628};
    public static final int[] attrIdsY0 = {2130969680, 2130969762};
    /**
     * Thirteen entries, led by 16843071 and 16843072. Those are the single value of attrIdsc and
     * the first value of attrIdsv0.
     */
    public static final int[] attrIdsZ0 = {16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
            2130968937, 2130968938, 2130968940, 2130968941, 2130968943};
    public static final int[] attrIdsb1 = {16843016, 2130968771, 2130968772, 2130968773};
    /**
     * Holds 42 entries, seven smaller values followed by 35 larger ones. The two values of
     * attrIdsH5, 2130969751 and 2130969759, sit at positions 37 and 38.
     */
    public static final int[] attrIdsc1 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968777, 2130968778,
            2130968782, 2130968783, 2130968786, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968801, 2130968802, 2130968803, 2130968805,
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130969092,
            2130969212, 2130969229, 2130969234, 2130969722, 2130969751, 2130969759, 2130969772, 2130969947,
            2130969962};
    /**
     * Seven entries, all in the larger range and ascending.
     */
    public static final int[] attrIdsS1 = {2130968776, 2130968797, 2130968798, 2130968799, 2130969748, 2130969794, 2130969796};
    public static final int[] attrIdsa2 = {2130969251, 2130969253, 2130969254};
    public static final int[] attrIdsb2 = {2130968834, 2130968837};
    public static final int[] attrIdse2 = {2130968835, 2130969451, 2130969749};
    /**
     * Twenty-four entries, all from the larger range. It shares 2130969999 with attrIdsa, where
     * that value is at position 27.
     */
    public static final int[] attrIdsi2 = {2130968849, 2130968850, 2130968851, 2130968944, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969123, 2130969190, 2130969475, 2130969730,
            2130969732, 2130969838, 2130969999, 2130970001, 2130970002, 2130970009, 2130970012, 2130970016};
    public static final int[] attrIdsH2 = {2130969315, 2130969316};
    public static final int[] attrIdsK2 = {16843173, 16843551, 16844359, 2130968629, 2130969297};
    public static final int[] attrIdsL2 = {16843015, 2130968730, 2130968740, 2130968741};
    /**
     * Holds 124 entries. A long ascending run from 2130969317 upward appears here and also, with
     * small differences, in attrIdsN2, attrIdsP2 and attrIdsU3. Each array keeps its own copy, so
     * an entry added to one leaves the positions in the others unchanged.
     */
    public static final int[] attrIdsM2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637,
            2130968684, 2130968685, 2130968686, 2130968769, 2130968926, 2130968927, 2130969050, 2130969159,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969198, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969364, 2130969365, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
            2130969375, 2130969378, 2130969389, 2130969565, 2130969566, 2130969629, 2130969640, 2130969650,
            2130969675, 2130969676, 2130969677, 2130970040, 2130970042, 2130970044, 2130970080};
    /**
     * Holds 115 entries and shares much of the run in attrIdsM2, but at other offsets. Its first
     * entries differ from that array's, so equal ids usually land at different positions in the
     * two.
     */
    public static final int[] attrIdsN2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685, 2130968686,
            2130968769, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968923, 2130968926,
            2130968927, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969177, 2130969198, 2130969308, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969383, 2130969389};
    public static final int[] attrIdsO2 = {2130968929, 2130969645};
    /**
     * Holds 122 entries. Compared with attrIdsM2 it adds values such as 16843189 and 16843190
     * among its smaller values, so the larger values that follow sit at later positions than in
     * attrIdsM2.
     */
    public static final int[] attrIdsP2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968634, 2130968637, 2130968684, 2130968685, 2130968686, 2130968769, 2130968922, 2130968926,
            2130968927, 2130969013, 2130969050, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969198, 2130969317, 2130969318,
            2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969565, 2130969566, 2130969629,
            2130969640, 2130969650, 2130969677, 2130970042, 2130970044};
    public static final int[] attrIdsQ2 = {2130969296, 2130969836};
    /**
     * Seven entries: 16842931 at position 0, then six larger values in ascending order.
     */
    public static final int[] attrIdsR2 = {16842931, 2130969312, 2130969313, 2130969314, 2130969363, 2130969376, 2130969377};
    public static final int[] attrIdsS2 = {2130968647, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988,
            2130968989, 2130968990, 2130969499};
    public static final int[] attrIdsT2 = {2130968643, 2130968644, 2130968683, 2130968857, 2130969055, 2130969195, 2130969803, 2130969971};
    public static final int[] attrIdsU2 = {2130969073};
    public static final int[] attrIdsV2 = {2130968848, 2130969073, 2130969116, 2130969117, 2130969212, 2130969772, 2130969778};
    /**
     * Two entries. Its first value, 2130968687, is also the only entry of attrIdsv3, so that id is
     * at position 0 in both arrays.
     */
    public static final int[] attrIdsc3 = {2130968687, 2130968688};
    public static final int[] attrIdsf3 = {16842766, 2130968666, 2130968667, 2130968702, 2130969073, 2130969092, 2130969131, 2130969132,
            2130969212, 2130969224, 2130969473, 2130969671, 2130969722, 2130969751, 2130969759, 2130969772,
            2130970065};
    public static final int[] attrIdsv3 = {2130968687};
    public static final int[] attrIdsx3 = {2130969284, 2130969395};
    public static final int[] attrIdsA3 = {2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186};
    public static final int[] attrIdsB3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969178, 2130969187, 2130969188, 2130969189,
            2130970054};
    /**
     * Three entries. A position constant of 2 or less fits it, and 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsC3 = {16843017, 16843264, 2130969192};
    /**
     * Three entries. attrIdsH3 below holds the same values without the middle one, so 16842961 is
     * at position 2 here but at position 1 there.
     */
    public static final int[] attrIdsG3 = {16842755, 16842960, 16842961};
    public static final int[] attrIdsH3 = {16842755, 16842961};
    public static final int[] attrIdsI3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] attrIdsJ3 = {16843173, 16844052};
    public static final int[] attrIdsK3 = {2130968631, 2130968699, 2130968724, 2130968945, 2130968972, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969612, 2130969724, 2130969725, 2130969726, 2130970082};
    public static final int[] attrIdsL3 = {2130969420, 2130969421, 2130969422, 2130969614, 2130969616, 2130969617, 2130969620};
    public static final int[] attrIdsP3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968980, 2130969194, 2130969565, 2130969567, 2130970040, 2130970042,
            2130970044};
    /**
     * Has 21 entries and matches attrIdsS3 in its first 16 entries. After that the two part ways:
     * this one ends with 2130970084 to 2130970088, while attrIdsS3 ends with 2130970083 to
     * 2130970087. A given id in that tail therefore sits one position apart in the two arrays.
     */
    public static final int[] attrIdsQ3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968980, 2130969194, 2130969565, 2130969567, 2130970042, 2130970044, 2130970084,
            2130970085, 2130970086, 2130970087, 2130970088};
    public static final int[] attrIdsR3 = {2130968980, 2130969050, 2130969194, 2130969294, 2130969567, 2130969629, 2130969634, 2130969635,
            2130969636, 2130969637, 2130969797, 2130970042};
    public static final int[] attrIdsS3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968980, 2130969194, 2130969565, 2130969567, 2130970042, 2130970044, 2130970083,
            2130970084, 2130970085, 2130970086, 2130970087};
    public static final int[] attrIdsT3 = {2130969194, 2130969567, 2130969568, 2130969569, 2130969602, 2130969604, 2130969605, 2130970046,
            2130970047, 2130970048, 2130970077, 2130970078, 2130970079};
    /**
     * Holds 76 entries: seven smaller values, then 69 larger ones, so index 71 still falls inside
     * it. Most of its larger values repeat the long run shared with attrIdsM2, attrIdsN2 and
     * attrIdsP2.
     */
    public static final int[] attrIdsU3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968684, 2130968685, 2130968686, 2130968769, 2130968926, 2130968927, 2130969198, 2130969317,
            2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
            2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969472,
            2130969477, 2130969501, 2130969505};
    public static final int[] attrIdsV3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969025, 2130969033, 2130969494, 2130969771};
    /**
     * Four entries, all smaller values, starting with 16842931, the single entry of attrIdsb.
     */
    public static final int[] attrIdsW3 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIdsX3 = {2130969248, 2130969252};
    public static final int[] attrIdsY3 = {16843436, 16843437};
    public static final int[] attrIdsZ3 = {2130968659, 2130968660, 2130968661, 2130968662};
    public static final int[] attrIdse4 = {2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428};
    public static final int[] attrIdsf4 = {16843296, 16843916, 2130969789, 2130969790, 2130969791, 2130969792};
    /**
     * Twenty-two entries: six smaller values, then sixteen larger ones. It contains 2130969073 at
     * position 9, another spot where that widely shared id turns up at its own position.
     */
    public static final int[] attrIdsm4 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968954,
            2130969073, 2130969228, 2130969230, 2130969231, 2130969232, 2130969235, 2130969236, 2130969722,
            2130969751, 2130969759, 2130969839, 2130969840, 2130970015};
    public static final int[] attrIdsH4 = {16842766, 2130968775, 2130969748, 2130969796};
    public static final int[] attrIdsM4 = {16843277, 2130968999, 2130969000, 2130969001, 2130969002, 2130969594, 2130969682, 2130970131,
            2130970132, 2130970133};
    public static final int[] attrIdsV4 = {16843191, 16843192, 16843193, 16843194, 2130969265, 2130969277, 2130969278, 2130969285,
            2130969286, 2130969290};
    /**
     * Thirteen entries. It contains 2130969751 and 2130969759, the pair that makes up attrIdsH5,
     * at positions 8 and 9.
     */
    public static final int[] attrIdsg5 = {16843237, 2130968753, 2130968777, 2130968779, 2130968780, 2130968781, 2130968782, 2130969722,
            2130969751, 2130969759, 2130969830, 2130969839, 2130969840};
    public static final int[] attrIdsr5 = {16843015, 2130968730, 2130968732, 2130968734, 2130968735, 2130968740, 2130968768, 2130968784,
            2130969095, 2130969102, 2130970067};
    public static final int[] attrIdsC5 = {2130969831, 2130969832};
    public static final int[] attrIdsD5 = {2130969026, 2130969031, 2130969032, 2130969034, 2130969302};
    public static final int[] attrIdsE5 = {2130968740, 2130970067};
    /**
     * Two entries, 2130969751 and 2130969759. The same pair also appears, next to each other,
     * inside longer arrays such as attrIdsc1, attrIdsf3, attrIdsm4, attrIdsF6 and attrIdsB8.
     */
    public static final int[] attrIdsH5 = {2130969751, 2130969759};
    public static final int[] attrIdsK5 = {2130969974, 2130969975, 2130969976, 2130970033, 2130970034, 2130970035};
    /**
     * Three entries. It differs from attrIdsP5 only at position 0, so positions 1 and 2 hold the
     * same ids in both arrays.
     */
    public static final int[] attrIdsL5 = {16843958, 16844159, 2130969394};
    public static final int[] attrIdsP5 = {16842804, 16844159, 2130969394};
    public static final int[] attrIdsT5 = {2130968836, 2130969295};
    public static final int[] attrIdsU5 = {2130969414, 2130969416, 2130969587, 2130969848, 2130970000};
    public static final int[] attrIdsa6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three entries. Thirteen smaller values take positions 0 to 12, so the first larger
     * value, 2130968591, sits at position 13.
     */
    public static final int[] attrIdsb6 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968630, 2130968930,
            2130969235, 2130969236, 2130969600, 2130969766, 2130970023};
    public static final int[] attrIdsc6 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969670, 2130969841};
    public static final int[] attrIdsd6 = {2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524};
    public static final int[] attrIdse6 = {2130968634, 2130968637, 2130969050, 2130969564, 2130969566, 2130969629, 2130969675, 2130969676,
            2130969677, 2130970042};
    public static final int[] attrIdsf6 = {2130969603, 2130969606};
    public static final int[] attrIdsg6 = {2130968640, 2130968976, 2130969308, 2130969525, 2130969565, 2130969773};
    public static final int[] attrIdsh6 = {2130969003, 2130969309};
    public static final int[] attrIdsi6 = {2130969899, 2130969900, 2130969901};
    public static final int[] attrIdsj6 = {16843093, 16843097, 16843173, 2130969419, 2130969751};
    public static final int[] attrIdsp6 = {2130968666, 2130969073, 2130969263, 2130969264, 2130969269, 2130969270, 2130969274, 2130969275,
            2130969276, 2130969288, 2130969289, 2130969290, 2130969300, 2130969495};
    public static final int[] attrIdsE6 = {2130969204, 2130969272, 2130969497, 2130969614, 2130969620};
    /**
     * Has 35 entries, opening with 16842931 at position 0. It holds the shared pair 2130969751 and
     * 2130969759 at positions 28 and 29.
     */
    public static final int[] attrIdsF6 = {16842931, 16842964, 16842973, 16843039, 2130968705, 2130969031, 2130969032, 2130969061,
            2130969073, 2130969204, 2130969264, 2130969266, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969287, 2130969290, 2130969291, 2130969495, 2130969751, 2130969759, 2130969842, 2130969843,
            2130969844, 2130969845, 2130970024};
    public static final int[] attrIdsG6 = {2130968833, 2130969898};
    public static final int[] attrIdsH6 = {2130968648, 2130969047, 2130969048, 2130969049, 2130969393, 2130969468, 2130969476, 2130969570,
            2130969592, 2130969608, 2130969723, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816,
            2130970025, 2130970026, 2130970027};
    public static final int[] attrIdsI6 = {16843126, 16843465, 2130969611};
    public static final int[] attrIdsJ6 = {2130969827};
    public static final int[] attrIdsK6 = {16842972, 16843551, 2130969351, 2130969565, 2130970080};
    public static final int[] attrIdsL6 = {2130969451};
    public static final int[] attrIdsN6 = {2130969503, 2130970070};
    public static final int[] attrIdsO6 = {2130969613, 2130969619};
    public static final int[] attrIdsP6 = {16842948, 16842987, 16842993, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
            2130969310, 2130969721, 2130969802, 2130969818};
    public static final int[] attrIdsQ6 = {2130969257};
    public static final int[] attrIdsR6 = {2130968694};
    public static final int[] attrIdsT6 = {16842804, 16843087, 16843088, 2130969004, 2130969006, 2130969073, 2130969191, 2130969213,
            2130969587, 2130969839, 2130969840, 2130969998};
    public static final int[] attrIdsU6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636,
            2130968650, 2130968838, 2130968920, 2130969005, 2130969197, 2130969204, 2130969213, 2130969237,
            2130969307, 2130969678, 2130969679, 2130969733, 2130969734, 2130969735, 2130969846, 2130969855,
            2130970066, 2130970081};
    public static final int[] attrIdsV6 = {2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959};
    public static final int[] attrIdsg7 = {2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130969751,
            2130969759, 2130969839, 2130969840};
    public static final int[] attrIdsh7 = {16843039, 16843040, 16843840, 2130968666, 2130968689, 2130968948, 2130969751, 2130969759};
    /**
     * Twenty-five entries: five smaller values, then twenty larger ones in ascending order.
     */
    public static final int[] attrIdsn7 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969199, 2130969200, 2130969298, 2130969299,
            2130969504, 2130969972, 2130969973, 2130969977, 2130969978, 2130969979, 2130969987, 2130969988,
            2130969989, 2130969993, 2130969994, 2130969995, 2130970029, 2130970030, 2130970031, 2130970036};
    public static final int[] attrIdso7 = {2130969799, 2130969800, 2130969801};
    public static final int[] attrIdsp7 = {16843039, 2130968612, 2130968638, 2130968663, 2130968666, 2130968667, 2130969073, 2130969469,
            2130969751, 2130969759};
    public static final int[] attrIdsA7 = {16842930, 16843126, 16843131, 16843362, 2130969653};
    public static final int[] attrIdsB7 = {16842960, 2130968928};
    /**
     * Repeats the six values of attrIdsh in the same order, so a position valid for one reads the
     * same id in the other. The two arrays stay separate objects.
     */
    public static final int[] attrIdsC7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A single entry, 16843161. The same value is at position 1 in attrIdsi and at position 0 in
     * attrIdsj.
     */
    public static final int[] attrIdsD7 = {16843161};
    public static final int[] attrIdsE7 = {2130969007};
    public static final int[] attrIdsF7 = {16843044, 16843045, 16843074, 2130969775, 2130969811, 2130969861, 2130969862, 2130969866,
            2130969980, 2130969981, 2130969982, 2130970028, 2130970038, 2130970039};
    /**
     * A single entry, 2130970067. It is also the last entry of attrIdsE5 and of attrIdsr5.
     */
    public static final int[] attrIdsG7 = {2130970067};
    public static final int[] attrIdsI7 = {16842754, 16842994, 16843087};
    /**
     * Twenty-seven entries that climb mostly one at a time from 2130969869 to 2130969897. That
     * span covers 29 numbers, and 2130969891 and 2130969894 are not in it. So from position 22
     * onward, a value's position is no longer its distance from the first value: 2130969892, 23
     * above the first, is at position 22.
     */
    public static final int[] attrIdsJ7 = {2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876,
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884,
            2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969892, 2130969893,
            2130969895, 2130969896, 2130969897};
    public static final int[] attrIdsl8 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969179, 2130969188, 2130969902, 2130969957};
    public static final int[] attrIdsz8 = {2130969952};
    /**
     * Holds 72 entries: seven smaller values, then 65 larger ones. Valid positions therefore run
     * from 0 to 71, and 71, the largest position constant here, is its last slot. One more entry
     * would be needed before any position 72 could fit.
     */
    public static final int[] attrIdsB8 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968713, 2130968714,
            2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969103, 2130969104, 2130969107,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969642, 2130969643, 2130969644,
            2130969667, 2130969668, 2130969669, 2130969751, 2130969759, 2130969820, 2130969821, 2130969822,
            2130969823, 2130969824, 2130969825, 2130969826, 2130969852, 2130969853, 2130969854};
    public static final int[] attrIdsU9 = {16842804, 2130969090, 2130969091};
    /**
     * Thirty entries. Positions 5 to 10 hold the run 2130968931 to 2130968936, which attrIdsa
     * holds at positions 3 to 8, so those ids sit two positions further along here.
     */
    public static final int[] attrIdsY9 = {16842927, 16843072, 2130968731, 2130968846, 2130968847, 2130968931, 2130968932, 2130968933,
            2130968934, 2130968935, 2130968936, 2130969413, 2130969415, 2130969470, 2130969495, 2130969585,
            2130969586, 2130969653, 2130969847, 2130969849, 2130969850, 2130969999, 2130970003, 2130970004,
            2130970005, 2130970006, 2130970007, 2130970008, 2130970010, 2130970011};
    public static final int[] attrIdsZ9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666};
    /**
     * Twelve entries: eleven smaller values, then 2130970040 as the last, at position 11.
     */
    public static final int[] attrIdsaa = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970040};
    public static final int[] attrIdsba = {16842960, 2130968656, 2130968924, 2130968925, 2130969066, 2130969309, 2130969562, 2130969629,
            2130969819, 2130970041, 2130970043};
    public static final int[] attrIdsca = {2130968928, 2130969716, 2130969717, 2130969718, 2130969719};
    /**
     * Five entries: two smaller values first, then three larger ones.
     */
    public static final int[] attrIdsda = {16842752, 16842970, 2130969615, 2130969618, 2130969970};
    public static final int[] attrIdsea = {16842964, 2130968666, 2130968667};
    public static final int[] attrIdsfa = {16842948};
    /**
     * Three entries, all in the smaller range. Its first value, 16842960, also opens attrIdsB7,
     * attrIdsba and attrIdsa6, and 16842994 also opens attrIdsg.
     */
    public static final int[] attrIdsga = {16842960, 16842994, 16842995};
}
