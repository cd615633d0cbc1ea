import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

public class ReadFromFile {
    /*
     * We want to read a data file that contains information about several students
     * and print that information, sorted, to another file. 
     * The file is a standard text file in which each row contains one item of information, 
     * such as Name, then Course Grades
     * The file we have looks like this:
     * 
     * NAME:    <student name>
     * AVG:     94.4
     * COURSES: 10
     * BS1000 	100
     * DM2945	100
     * SC4584	100
     * ...
     */
    
    public static void main(String[] args) {
        // Take filename from user input
        System.out.println("Enter file name: ");
        Scanner stdin = new Scanner(System.in);
        // next() stops at whitespace, so filenames cannot contain spaces.
        String filename = stdin.next();
        List<Student> students = new ArrayList<>();
        Student newStudent = null;
        
        // read all data from the input file and generate Student objects
        try ( Scanner fin = new Scanner(new File(filename))){
            // averages are written with a dot, whatever the default locale
            fin.useLocale(Locale.ROOT);
            while (fin.hasNext()){
                // read which type of data
                String type = fin.next();
                if (type.equals("NAME:")){
                    // nextLine returns the rest of the row after "NAME:"; drop the whitespace
                    // that follows the tag.
                    String name = fin.nextLine().stripLeading();
                    newStudent = new Student(name);
                    students.add(newStudent);
                }
                else if (type.equals("AVG:")){
                    double average = fin.nextDouble();
                    // A NAME: row must come before any AVG: or COURSES: row, or newStudent is
                    // still null here.
                    newStudent.setAverage(average);
                }
                else if (type.equals("COURSES:")){
                    int courses_number = fin.nextInt();
                    
                    // Reads exactly courses_number code and grade pairs. Tokens split on any
                    // whitespace, so a tab or spaces both work as separators.
                    for (int i = 0; i < courses_number; i++) {
                        String courseName = fin.next();
                        int courseGrade = fin.nextInt();  
                        
                        // creating new Course object
                        Course newCourse = new Course(courseName, courseGrade);
                        
                        newStudent.getCourses().add(newCourse);
                        
                    }
                }
                else if (type.equals("----------------")){
                    // separator line between students, nothing to do
                }
            }
        } catch (FileNotFoundException ex) {
            // Execution continues, so an empty output file is still written.
            System.out.println("Invalid filename: " + filename);
        }

        // take the export filename from user input
        System.out.println("Enter file to copy: ");
        filename = stdin.next();

        Collections.sort(students);

        try (PrintWriter wr = new PrintWriter(filename)) {
            for (Student student:students){
                wr.print(student);
            }
        } catch (FileNotFoundException ex) {
            System.out.println("Cannot create file fow writing: " + filename);
        }
    }
}
